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
 * Binds list_item_two_column, a label on the left and its value on the right. The root must be a
 * LinearLayout holding both text views.
 */
public final class ListItemTwoColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItemTwoColumnLeft;

  @NonNull
  public final TextView tvListItemTwoColumnRight;

  private ListItemTwoColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItemTwoColumnLeft, @NonNull TextView tvListItemTwoColumnRight) {
    this.rootView = rootView;
    this.tvListItemTwoColumnLeft = tvListItemTwoColumnLeft;
    this.tvListItemTwoColumnRight = tvListItemTwoColumnRight;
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
  public static ListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with addView below, keeps the inflated root as the view bind() casts.
    View root = inflater.inflate(R.layout.list_item_two_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTwoColumnBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run left, right. The first absent one is the one named in the error.
    missingId: {
      id = R.id.tv_list_item_two_column_left;
      TextView tvListItemTwoColumnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTwoColumnLeft == null) {
        break missingId;
      }

      id = R.id.tv_list_item_two_column_right;
      TextView tvListItemTwoColumnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTwoColumnRight == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all lookups succeeded.
      return new ListItemTwoColumnBinding((LinearLayout) rootView, tvListItemTwoColumnLeft,
          tvListItemTwoColumnRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
