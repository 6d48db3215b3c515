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
 * Binds list_item_notification, one stored alert. The root must be a LinearLayout holding the
 * title, date and body views.
 */
public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItemNotificationBody;

  @NonNull
  public final TextView tvListItemNotificationDate;

  @NonNull
  public final TextView tvListItemNotificationTitle;

  private ListItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItemNotificationBody, @NonNull TextView tvListItemNotificationDate,
      @NonNull TextView tvListItemNotificationTitle) {
    this.rootView = rootView;
    this.tvListItemNotificationBody = tvListItemNotificationBody;
    this.tvListItemNotificationDate = tvListItemNotificationDate;
    this.tvListItemNotificationTitle = tvListItemNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row's layout_width and layout_height are ignored. Pass the container as
   * parent to keep them.
   */
  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with addView below, keeps the inflated root as the view bind() casts.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run body, date, title. The first absent one is the one named in the error.
    missingId: {
      id = R.id.tv_list_item_notification_body;
      TextView tvListItemNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemNotificationBody == null) {
        break missingId;
      }

      id = R.id.tv_list_item_notification_date;
      TextView tvListItemNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_list_item_notification_title;
      TextView tvListItemNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemNotificationTitle == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all lookups succeeded.
      return new ListItemNotificationBinding((LinearLayout) rootView, tvListItemNotificationBody,
          tvListItemNotificationDate, tvListItemNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
