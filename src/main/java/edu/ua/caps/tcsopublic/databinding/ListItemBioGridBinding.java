/*
 * Gives typed access to the list_item_bio_grid layout: a FrameLayout root, one image view and two
 * text views. It looks up the same three IDs, with the same field names, as ListItemBioBinding
 * does in list_item_bio, so both item layouts can be filled through matching fields. Both inflate
 * overloads end in bind. bind builds the binding only if all three views are found, and otherwise
 * throws a NullPointerException naming the first absent ID.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ListItemBioGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivListItemBioImage;

  @NonNull
  public final TextView tvListItemBioBondAmount;

  @NonNull
  public final TextView tvListItemBioFirstName;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private ListItemBioGridBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivListItemBioImage, @NonNull TextView tvListItemBioBondAmount,
      @NonNull TextView tvListItemBioFirstName) {
    this.rootView = rootView;
    this.ivListItemBioImage = ivListItemBioImage;
    this.tvListItemBioBondAmount = tvListItemBioBondAmount;
    this.tvListItemBioFirstName = tvListItemBioFirstName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBioGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only shapes the root's layout parameters;
    // the addView below attaches. If parent is null and attachToParent is true, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_bio_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBioGridBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookups run in field order: image, bond amount, first name. The first null jumps
      // straight to the error path with id still set to that ID.
      id = R.id.iv_list_item_bio_image;
      ImageView ivListItemBioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemBioImage == null) {
        break missingId;
      }

      id = R.id.tv_list_item_bio_bond_amount;
      TextView tvListItemBioBondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBioBondAmount == null) {
        break missingId;
      }

      // This lookup is reached only if the image and bond amount were both found. For example, if
      // only this ID is missing, the error names tv_list_item_bio_first_name.
      id = R.id.tv_list_item_bio_first_name;
      TextView tvListItemBioFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBioFirstName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of list_item_bio_grid is not a FrameLayout.
      return new ListItemBioGridBinding((FrameLayout) rootView, ivListItemBioImage,
          tvListItemBioBondAmount, tvListItemBioFirstName);
    }
    // Only a break reaches here. getResourceName turns the failing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
