/*
 * Binds the list_item_left_image layout, a LinearLayout root holding one ImageView and one
 * TextView, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * checks the image first, then the text, and throws NullPointerException naming the first ID it
 * cannot find.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

/**
 * This class provides a binding between a layout and the reference to that layout.
 * By providing public instances of UI components in the layout, the binding provides an alternative
 * to using findViewById.
 */
public final class ListItemLeftImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListItemLeftImage;

  @NonNull
  public final TextView tvListItemLeftImage;

  /**
   * Private so that only bind, which has null-checked both views, can create a binding.
   */
  private ListItemLeftImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListItemLeftImage, @NonNull TextView tvListItemLeftImage) {
    this.rootView = rootView;
    this.ivListItemLeftImage = ivListItemLeftImage;
    this.tvListItemLeftImage = tvListItemLeftImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs. The separate
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeftImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both views are missing, only the ImageView's ID is
      // reported, because the break happens before the TextView is searched.
      id = R.id.iv_list_item_left_image;
      ImageView ivListItemLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemLeftImage == null) {
        break missingId;
      }

      id = R.id.tv_list_item_left_image;
      TextView tvListItemLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemLeftImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemLeftImageBinding((LinearLayout) rootView, ivListItemLeftImage,
          tvListItemLeftImage);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
