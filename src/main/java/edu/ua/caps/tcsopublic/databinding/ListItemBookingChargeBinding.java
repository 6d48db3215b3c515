/*
 * Gives typed access to the list_item_booking_charge layout: a FrameLayout root, a nested
 * LinearLayout with ID list_item_two_column, and two text views for a description and its details.
 * Each inflate overload ends in bind. bind finds the LinearLayout, then the description, then the
 * details, in that order. A binding is built only if all three exist; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ListItemBookingChargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child container found by its own ID. It is a separate view from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout listItemTwoColumn;

  @NonNull
  public final TextView tvListItemBookingChargeDescription;

  @NonNull
  public final TextView tvListItemBookingChargeDetails;

  /**
   * Private; bind is the only caller and passes only views it has located, so all four fields are
   * non-null.
   */
  private ListItemBookingChargeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listItemTwoColumn,
      @NonNull TextView tvListItemBookingChargeDescription,
      @NonNull TextView tvListItemBookingChargeDetails) {
    this.rootView = rootView;
    this.listItemTwoColumn = listItemTwoColumn;
    this.tvListItemBookingChargeDescription = tvListItemBookingChargeDescription;
    this.tvListItemBookingChargeDetails = tvListItemBookingChargeDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row comes back detached. The caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBookingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only contributes layout parameters, and the
    // addView below performs the attach when asked. A null parent with attachToParent true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_booking_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookingChargeBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The LinearLayout is checked first, so if it is missing, the error names
      // list_item_two_column even if both text views are also absent.
      id = R.id.list_item_two_column;
      LinearLayout listItemTwoColumn = ViewBindings.findChildViewById(rootView, id);
      if (listItemTwoColumn == null) {
        break missingId;
      }

      id = R.id.tv_list_item_booking_charge_description;
      TextView tvListItemBookingChargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBookingChargeDescription == null) {
        break missingId;
      }

      // Reached only after the LinearLayout and description were found. For example, if only the
      // details view is missing, id becomes R.id.tv_list_item_booking_charge_details and the error
      // names it.
      id = R.id.tv_list_item_booking_charge_details;
      TextView tvListItemBookingChargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBookingChargeDetails == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a FrameLayout, even when
      // all three children were found.
      return new ListItemBookingChargeBinding((FrameLayout) rootView, listItemTwoColumn,
          tvListItemBookingChargeDescription, tvListItemBookingChargeDetails);
    }
    // Only a break leads here. id is the first ID, in LinearLayout, description, details order,
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
