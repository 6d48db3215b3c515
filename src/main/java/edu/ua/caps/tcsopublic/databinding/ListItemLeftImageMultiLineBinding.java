/*
 * Gives typed access to the views of the list_item_left_image_multi_line layout: a LinearLayout
 * root with two ImageViews and two TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the four children one by one and returns a binding only when all
 * are present. Otherwise it throws NullPointerException carrying the resource name of the first
 * one it could not find.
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
public final class ListItemLeftImageMultiLineBinding implements ViewBinding {
  /**
   * Root of the inflated row, typed as LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListItemMultiLineLeftImage;

  @NonNull
  public final ImageView ivListItemMultiLineRightImage;

  @NonNull
  public final TextView tvListItemMultiLineDescription;

  @NonNull
  public final TextView tvListItemMultiLineTitle;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private ListItemLeftImageMultiLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListItemMultiLineLeftImage,
      @NonNull ImageView ivListItemMultiLineRightImage,
      @NonNull TextView tvListItemMultiLineDescription, @NonNull TextView tvListItemMultiLineTitle) {
    this.rootView = rootView;
    this.ivListItemMultiLineLeftImage = ivListItemMultiLineLeftImage;
    this.ivListItemMultiLineRightImage = ivListItemMultiLineRightImage;
    this.tvListItemMultiLineDescription = tvListItemMultiLineDescription;
    this.tvListItemMultiLineTitle = tvListItemMultiLineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeftImageMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeftImageMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent. Attachment then
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_left_image_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeftImageMultiLineBinding bind(@NonNull View rootView) {
    // Always set to the ID about to be searched, so the failure path knows which view was absent.
    int id;
    // Stops at the first missing view. For example, if only the right image is missing, the left
    // image is found, id holds the right-image ID, and the description and title are not searched.
    missingId: {
      id = R.id.iv_list_item_multi_line_left_image;
      ImageView ivListItemMultiLineLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemMultiLineLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_list_item_multi_line_right_image;
      ImageView ivListItemMultiLineRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemMultiLineRightImage == null) {
        break missingId;
      }

      id = R.id.tv_list_item_multi_line_description;
      TextView tvListItemMultiLineDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemMultiLineDescription == null) {
        break missingId;
      }

      id = R.id.tv_list_item_multi_line_title;
      TextView tvListItemMultiLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemMultiLineTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ListItemLeftImageMultiLineBinding((LinearLayout) rootView,
          ivListItemMultiLineLeftImage, ivListItemMultiLineRightImage, tvListItemMultiLineDescription, tvListItemMultiLineTitle);
    }
    // Maps the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
