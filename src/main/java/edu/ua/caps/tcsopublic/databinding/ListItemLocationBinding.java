/*
 * Binds the list_item_location layout, a CardView root with one ImageView and four TextViews, to
 * typed fields. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * five children in a fixed order and builds the binding only when all of them exist. Otherwise it
 * throws NullPointerException naming the first missing ID.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

/**
 * This class provides a binding between a layout and the reference to that layout.
 * By providing public instances of UI components in the layout, the binding provides an alternative
 * to using findViewById.
 */
public final class ListItemLocationBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivListItemLocationItemImage;

  @NonNull
  public final TextView tvListItemLocationSubtext;

  @NonNull
  public final TextView tvListItemLocationText;

  @NonNull
  public final TextView tvLocationItemDistance;

  @NonNull
  public final TextView tvLocationItemId;

  /**
   * Private so that every instance comes from bind, and so each view field is non-null.
   */
  private ListItemLocationBinding(@NonNull CardView rootView,
      @NonNull ImageView ivListItemLocationItemImage,
      @NonNull TextView tvListItemLocationSubtext, @NonNull TextView tvListItemLocationText,
      @NonNull TextView tvLocationItemDistance, @NonNull TextView tvLocationItemId) {
    this.rootView = rootView;
    this.ivListItemLocationItemImage = ivListItemLocationItemImage;
    this.tvListItemLocationSubtext = tvListItemLocationSubtext;
    this.tvListItemLocationText = tvListItemLocationText;
    this.tvLocationItemDistance = tvLocationItemDistance;
    this.tvLocationItemId = tvLocationItemId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container-specific layout parameters are built for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot is false so the return value is the
    // CardView root; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, which the code after the block reports if a lookup
    // fails.
    int id;
    // The block exits at the first null. For example, if tv_location_item_distance is missing, the
    // image, subtext and text views are found, id holds the distance ID, and tv_location_item_id
    // is not searched.
    missingId: {
      id = R.id.iv_list_item_location_item_image;
      ImageView ivListItemLocationItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemLocationItemImage == null) {
        break missingId;
      }

      id = R.id.tv_list_item_location_subtext;
      TextView tvListItemLocationSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemLocationSubtext == null) {
        break missingId;
      }

      id = R.id.tv_list_item_location_text;
      TextView tvListItemLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemLocationText == null) {
        break missingId;
      }

      id = R.id.tv_location_item_distance;
      TextView tvLocationItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_location_item_id;
      TextView tvLocationItemId = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationItemId == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new ListItemLocationBinding((CardView) rootView, ivListItemLocationItemImage,
          tvListItemLocationSubtext, tvListItemLocationText, tvLocationItemDistance,
          tvLocationItemId);
    }
    // Converts the failed ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
