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
 * Binds list_item_two_column_subtext: a label on the left, and on the right a value with a line
 * below it. The root must be a LinearLayout holding the three text views.
 */
public final class ListItemTwoColumnSubtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItemTwoColumnSubtextLeft;

  @NonNull
  public final TextView tvListItemTwoColumnSubtextRight;

  @NonNull
  public final TextView tvListItemTwoColumnSubtextRightSubtext;

  private ListItemTwoColumnSubtextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItemTwoColumnSubtextLeft,
      @NonNull TextView tvListItemTwoColumnSubtextRight,
      @NonNull TextView tvListItemTwoColumnSubtextRightSubtext) {
    this.rootView = rootView;
    this.tvListItemTwoColumnSubtextLeft = tvListItemTwoColumnSubtextLeft;
    this.tvListItemTwoColumnSubtextRight = tvListItemTwoColumnSubtextRight;
    this.tvListItemTwoColumnSubtextRightSubtext = tvListItemTwoColumnSubtextRightSubtext;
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
  public static ListItemTwoColumnSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTwoColumnSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with addView below, keeps the inflated root as the view bind() casts.
    View root = inflater.inflate(R.layout.list_item_two_column_subtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTwoColumnSubtextBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run left, right, right subtext. The first absent one is the one named in the error.
    missingId: {
      id = R.id.tv_list_item_two_column_subtext_left;
      TextView tvListItemTwoColumnSubtextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTwoColumnSubtextLeft == null) {
        break missingId;
      }

      id = R.id.tv_list_item_two_column_subtext_right;
      TextView tvListItemTwoColumnSubtextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTwoColumnSubtextRight == null) {
        break missingId;
      }

      id = R.id.tv_list_item_two_column_subtext_right_subtext;
      TextView tvListItemTwoColumnSubtextRightSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTwoColumnSubtextRightSubtext == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all lookups succeeded.
      return new ListItemTwoColumnSubtextBinding((LinearLayout) rootView,
          tvListItemTwoColumnSubtextLeft, tvListItemTwoColumnSubtextRight,
          tvListItemTwoColumnSubtextRightSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
