/*
 * Gives typed access to the list_item_bio layout: a FrameLayout root with an image view and two
 * text views (bond amount and first name). The inflate overloads inflate the layout and pass it to
 * bind. bind looks up the image, then the bond amount, then the first name. It builds the binding
 * only if all three exist, and otherwise throws a NullPointerException naming the first ID it
 * could not find.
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

public final class ListItemBioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivListItemBioImage;

  @NonNull
  public final TextView tvListItemBioBondAmount;

  @NonNull
  public final TextView tvListItemBioFirstName;

  /**
   * Private; reachable only from bind once all three views have been found, so no field is null.
   */
  private ListItemBioBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivListItemBioImage,
      @NonNull TextView tvListItemBioBondAmount, @NonNull TextView tvListItemBioFirstName) {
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
  public static ListItemBioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the item view comes back detached. The caller must place
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the parent only provides layout parameters, and the addView
    // below does the attaching on request. A null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.list_item_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBioBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_list_item_bio_image;
      ImageView ivListItemBioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemBioImage == null) {
        break missingId;
      }

      // This lookup runs only after the image was found. If the bond amount is missing, id becomes
      // R.id.tv_list_item_bio_bond_amount before the break, and the first-name lookup never runs.
      id = R.id.tv_list_item_bio_bond_amount;
      TextView tvListItemBioBondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBioBondAmount == null) {
        break missingId;
      }

      id = R.id.tv_list_item_bio_first_name;
      TextView tvListItemBioFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBioFirstName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a FrameLayout.
      return new ListItemBioBinding((FrameLayout) rootView, ivListItemBioImage,
          tvListItemBioBondAmount, tvListItemBioFirstName);
    }
    // Reached only via a break; id is the first of the three IDs, in lookup order, that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
