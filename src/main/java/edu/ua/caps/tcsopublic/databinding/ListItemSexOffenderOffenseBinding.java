/*
 * Holds the three text views of an inflated list_item_sex_offender_offense layout, so a list row
 * can set them directly. inflate creates the view tree unattached, adds it to the parent only when
 * asked, and passes it to bind. bind finds each view by ID, then either builds the binding through
 * the private constructor or throws, naming the first ID it could not find.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

/**
 * Binds list_item_sex_offender_offense. The root must be a LinearLayout holding the description,
 * details and conviction date views.
 */
public final class ListItemSexOffenderOffenseBinding implements ViewBinding {
  /**
   * The row's top-level view, kept so getRoot can hand it to a list or a parent container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItemSexOffenderOffenseDate;

  @NonNull
  public final TextView tvListItemSexOffenderOffenseDescription;

  @NonNull
  public final TextView tvListItemSexOffenderOffenseDetails;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private ListItemSexOffenderOffenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItemSexOffenderOffenseDate,
      @NonNull TextView tvListItemSexOffenderOffenseDescription,
      @NonNull TextView tvListItemSexOffenderOffenseDetails) {
    this.rootView = rootView;
    this.tvListItemSexOffenderOffenseDate = tvListItemSexOffenderOffenseDate;
    this.tvListItemSexOffenderOffenseDescription = tvListItemSexOffenderOffenseDescription;
    this.tvListItemSexOffenderOffenseDetails = tvListItemSexOffenderOffenseDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSexOffenderOffenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSexOffenderOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the next step, so the
    // returned View is the row root itself.
    View root = inflater.inflate(R.layout.list_item_sex_offender_offense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by inflate, and also callable on its own when a view tree already exists.
   */
  @NonNull
  public static ListItemSexOffenderOffenseBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run date, description, details. The first absent one is the one named in the error.
    missingId: {
      id = R.id.tv_list_item_sex_offender_offense_date;
      TextView tvListItemSexOffenderOffenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemSexOffenderOffenseDate == null) {
        break missingId;
      }

      id = R.id.tv_list_item_sex_offender_offense_description;
      TextView tvListItemSexOffenderOffenseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemSexOffenderOffenseDescription == null) {
        break missingId;
      }

      id = R.id.tv_list_item_sex_offender_offense_details;
      TextView tvListItemSexOffenderOffenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemSexOffenderOffenseDetails == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all lookups succeeded.
      return new ListItemSexOffenderOffenseBinding((LinearLayout) rootView,
          tvListItemSexOffenderOffenseDate, tvListItemSexOffenderOffenseDescription,
          tvListItemSexOffenderOffenseDetails);
    }
    // Throws rather than returning null, so a layout missing a view fails at bind time instead of
    // later, at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
