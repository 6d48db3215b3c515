/*
 * Inflates the list_test layout, or binds an existing view tree, and holds typed references to its
 * RelativeLayout root, a chevron ImageView, two nested RelativeLayouts and three notification
 * TextViews. Inflate delegates to bind, which looks up all six children in sequence and builds the
 * binding only when every one is present. The constructor is private and only bind calls it, so no
 * instance can hold a null field.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ListTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationChevron;

  @NonNull
  public final RelativeLayout rlParentTitle;

  @NonNull
  public final RelativeLayout rlTitleDate;

  @NonNull
  public final TextView tvListItemNotificationBody;

  @NonNull
  public final TextView tvListItemNotificationDate;

  @NonNull
  public final TextView tvListItemNotificationTitle;

  private ListTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationChevron, @NonNull RelativeLayout rlParentTitle,
      @NonNull RelativeLayout rlTitleDate, @NonNull TextView tvListItemNotificationBody,
      @NonNull TextView tvListItemNotificationDate, @NonNull TextView tvListItemNotificationTitle) {
    this.rootView = rootView;
    this.ivNotificationChevron = ivNotificationChevron;
    this.rlParentTitle = rlParentTitle;
    this.rlTitleDate = rlTitleDate;
    this.tvListItemNotificationBody = tvListItemNotificationBody;
    this.tvListItemNotificationDate = tvListItemNotificationDate;
    this.tvListItemNotificationTitle = tvListItemNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTestBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument overload with a null parent and no attaching, so the root gets
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is needed here because attaching through the inflater would return the parent rather
    // than the inflated root, and bind must receive the root. If attachToParent is true with a
    // null parent, the call to addView throws.
    View root = inflater.inflate(R.layout.list_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The six ids are checked in declaration order: the chevron, the two layouts, then body,
      // date and title. A layout that lacks several of them reports only the first.
      id = R.id.iv_notification_chevron;
      ImageView ivNotificationChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationChevron == null) {
        break missingId;
      }

      id = R.id.rl_parent_title;
      RelativeLayout rlParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlParentTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_date;
      RelativeLayout rlTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleDate == null) {
        break missingId;
      }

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

      // The cast expects the root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all six children were found.
      return new ListTestBinding((RelativeLayout) rootView, ivNotificationChevron, rlParentTitle,
          rlTitleDate, tvListItemNotificationBody, tvListItemNotificationDate,
          tvListItemNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
