/*
 * Gives typed access to the views of the list_item_crime_report_header layout, whose root is a
 * FrameLayout holding four TextViews. Both inflate overloads end in bind. bind looks up each
 * required child by ID and then either builds an instance holding all of them or throws. Because
 * the constructor is private and only bind calls it, a binding never holds a null view.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
public final class ListItemCrimeReportHeaderBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, handed out by getRoot with its concrete FrameLayout
   * type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCrimeReportIdentifier;

  @NonNull
  public final TextView tvCrimeReportTime;

  @NonNull
  public final TextView tvListItemCrimeReportHeaderName;

  @NonNull
  public final TextView tvListItemCrimeReportHeaderSubtitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ListItemCrimeReportHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCrimeReportIdentifier, @NonNull TextView tvCrimeReportTime,
      @NonNull TextView tvListItemCrimeReportHeaderName,
      @NonNull TextView tvListItemCrimeReportHeaderSubtitle) {
    this.rootView = rootView;
    this.tvCrimeReportIdentifier = tvCrimeReportIdentifier;
    this.tvCrimeReportTime = tvCrimeReportTime;
    this.tvListItemCrimeReportHeaderName = tvListItemCrimeReportHeaderName;
    this.tvListItemCrimeReportHeaderSubtitle = tvListItemCrimeReportHeaderSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrimeReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters, so the
    // root's own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrimeReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Passing
    // false makes inflate return the layout's own root rather than the parent, which is the view
    // bind needs. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_crime_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrimeReportHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in a fixed order and the block is left at the first null. For example, if the
    // time view is absent, id is still R.id.tv_crime_report_time at the break, and the name and
    // subtitle views are never searched.
    missingId: {
      id = R.id.tv_crime_report_identifier;
      TextView tvCrimeReportIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvCrimeReportIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_crime_report_time;
      TextView tvCrimeReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrimeReportTime == null) {
        break missingId;
      }

      id = R.id.tv_list_item_crime_report_header_name;
      TextView tvListItemCrimeReportHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemCrimeReportHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_list_item_crime_report_header_subtitle;
      TextView tvListItemCrimeReportHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemCrimeReportHeaderSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ListItemCrimeReportHeaderBinding((FrameLayout) rootView, tvCrimeReportIdentifier,
          tvCrimeReportTime, tvListItemCrimeReportHeaderName, tvListItemCrimeReportHeaderSubtitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
