/*
 * Wraps an inflated list_item_office_header layout and keeps direct references to its seven child
 * views, so callers can fill them without repeated lookups. Both inflate paths inflate the layout
 * unattached, add it to the parent only when asked, and hand the root to bind. bind looks up every
 * view and builds the instance through the private constructor. A missing view ends binding with a
 * NullPointerException naming its resource, and the binding's fields never change after
 * construction.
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
 * Binds list_item_office_header. The root must be a LinearLayout holding the office image, its
 * name, address and phone number, and the call, directions and website buttons.
 */
public final class ListItemOfficeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as LinearLayout because bind casts the root view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once in the constructor; bind passes only views it actually found, so none of
   * the seven view fields is null.
   */
  @NonNull
  public final Button btnOfficeCall;

  @NonNull
  public final Button btnOfficeDirections;

  @NonNull
  public final Button btnOfficeLink;

  @NonNull
  public final ImageView ivListItemOffice;

  @NonNull
  public final TextView tvListItemOfficeAddress;

  @NonNull
  public final TextView tvListItemOfficeName;

  @NonNull
  public final TextView tvListItemOfficePhoneNumber;

  /**
   * Private so that bind is the only path that builds an instance, and bind supplies every
   * argument already checked for null.
   */
  private ListItemOfficeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnOfficeCall,
      @NonNull Button btnOfficeDirections, @NonNull Button btnOfficeLink,
      @NonNull ImageView ivListItemOffice, @NonNull TextView tvListItemOfficeAddress,
      @NonNull TextView tvListItemOfficeName, @NonNull TextView tvListItemOfficePhoneNumber) {
    this.rootView = rootView;
    this.btnOfficeCall = btnOfficeCall;
    this.btnOfficeDirections = btnOfficeDirections;
    this.btnOfficeLink = btnOfficeLink;
    this.ivListItemOffice = ivListItemOffice;
    this.tvListItemOfficeAddress = tvListItemOfficeAddress;
    this.tvListItemOfficeName = tvListItemOfficeName;
    this.tvListItemOfficePhoneNumber = tvListItemOfficePhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent for layout params, and the caller
   * attaches the root itself.
   */
  @NonNull
  public static ListItemOfficeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOfficeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true makes inflate return the layout's own
    // root rather than the parent, so bind gets the view it must search.
    View root = inflater.inflate(R.layout.list_item_office_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as one handed to a list view holder.
   */
  @NonNull
  public static ListItemOfficeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run the three buttons, then the image, then the address, name and phone number. The
    // first absent one is the one named in the error.
    missingId: {
      id = R.id.btn_office_call;
      Button btnOfficeCall = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeCall == null) {
        break missingId;
      }

      id = R.id.btn_office_directions;
      Button btnOfficeDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeDirections == null) {
        break missingId;
      }

      id = R.id.btn_office_link;
      Button btnOfficeLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeLink == null) {
        break missingId;
      }

      id = R.id.iv_list_item_office;
      ImageView ivListItemOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemOffice == null) {
        break missingId;
      }

      id = R.id.tv_list_item_office_address;
      TextView tvListItemOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_list_item_office_name;
      TextView tvListItemOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemOfficeName == null) {
        break missingId;
      }

      id = R.id.tv_list_item_office_phone_number;
      TextView tvListItemOfficePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemOfficePhoneNumber == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all lookups succeeded.
      return new ListItemOfficeHeaderBinding((LinearLayout) rootView, btnOfficeCall,
          btnOfficeDirections, btnOfficeLink, ivListItemOffice, tvListItemOfficeAddress,
          tvListItemOfficeName, tvListItemOfficePhoneNumber);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; for
    // example, it holds btn_office_directions if the call button was found but the directions
    // button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
