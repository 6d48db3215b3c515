/*
 * Gives typed access to the five child views of an inflated list_item_shelter_header layout: the
 * directions button, the image and three text views. Both inflate overloads lead into bind, which
 * looks up each view by ID in a fixed order. Only when all five are present does bind build the
 * binding around the root, cast to LinearLayout. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first missing ID. Instances do not change once built.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

/**
 * Binds list_item_shelter_header. The root must be a LinearLayout holding the shelter image, its
 * name, address and notes, and the directions button.
 */
public final class ListItemShelterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these public view fields is ever null, because bind breaks out before construction
   * whenever a lookup fails.
   */
  @NonNull
  public final Button btnShelterDirections;

  @NonNull
  public final ImageView ivListItemShelter;

  @NonNull
  public final TextView tvListItemShelterAddress;

  @NonNull
  public final TextView tvListItemShelterName;

  @NonNull
  public final TextView tvListItemShelterNotes;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private ListItemShelterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShelterDirections, @NonNull ImageView ivListItemShelter,
      @NonNull TextView tvListItemShelterAddress, @NonNull TextView tvListItemShelterName,
      @NonNull TextView tvListItemShelterNotes) {
    this.rootView = rootView;
    this.btnShelterDirections = btnShelterDirections;
    this.ivListItemShelter = ivListItemShelter;
    this.tvListItemShelterAddress = tvListItemShelterAddress;
    this.tvListItemShelterName = tvListItemShelterName;
    this.tvListItemShelterNotes = tvListItemShelterNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ListItemShelterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShelterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than forwarded, so inflate always returns the layout
    // root and bind can cast it.
    View root = inflater.inflate(R.layout.list_item_shelter_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShelterHeaderBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run the button, the image, then address, name, notes. The first absent one is the one
    // named in the error.
    missingId: {
      id = R.id.btn_shelter_directions;
      Button btnShelterDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnShelterDirections == null) {
        break missingId;
      }

      id = R.id.iv_list_item_shelter;
      ImageView ivListItemShelter = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemShelter == null) {
        break missingId;
      }

      id = R.id.tv_list_item_shelter_address;
      TextView tvListItemShelterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemShelterAddress == null) {
        break missingId;
      }

      id = R.id.tv_list_item_shelter_name;
      TextView tvListItemShelterName = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemShelterName == null) {
        break missingId;
      }

      id = R.id.tv_list_item_shelter_notes;
      TextView tvListItemShelterNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemShelterNotes == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all lookups succeeded.
      return new ListItemShelterHeaderBinding((LinearLayout) rootView, btnShelterDirections,
          ivListItemShelter, tvListItemShelterAddress, tvListItemShelterName,
          tvListItemShelterNotes);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, if only the notes lookup failed, the message names the notes view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
