/*
 * Gives typed access to the views of the list_item_instagram_post layout: a LinearLayout root with
 * two ImageViews and four TextViews. Both inflate overloads inflate the layout and pass its root
 * to bind. bind checks the six children in a fixed order and constructs the binding only once all
 * are found. At the first missing one it throws NullPointerException with that view's resource
 * name.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class ListItemInstagramPostBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListItemInstagramContent;

  @NonNull
  public final ImageView ivListItemInstagramUser;

  @NonNull
  public final TextView tvListItemInstagramContent;

  @NonNull
  public final TextView tvListItemInstagramDate;

  @NonNull
  public final TextView tvListItemInstagramLikes;

  @NonNull
  public final TextView tvListItemInstagramUser;

  /**
   * Private; only bind constructs instances, after confirming every view is present.
   */
  private ListItemInstagramPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListItemInstagramContent, @NonNull ImageView ivListItemInstagramUser,
      @NonNull TextView tvListItemInstagramContent, @NonNull TextView tvListItemInstagramDate,
      @NonNull TextView tvListItemInstagramLikes, @NonNull TextView tvListItemInstagramUser) {
    this.rootView = rootView;
    this.ivListItemInstagramContent = ivListItemInstagramContent;
    this.ivListItemInstagramUser = ivListItemInstagramUser;
    this.tvListItemInstagramContent = tvListItemInstagramContent;
    this.tvListItemInstagramDate = tvListItemInstagramDate;
    this.tvListItemInstagramLikes = tvListItemInstagramLikes;
    this.tvListItemInstagramUser = tvListItemInstagramUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInstagramPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters derived from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInstagramPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent;
    // attachment is done afterwards by addView. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_instagram_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInstagramPostBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it after a break.
    int id;
    // The first null ends the block. For example, if tv_list_item_instagram_content is missing,
    // both images have been found, id holds the content-text ID, and the date, likes and user
    // views are skipped.
    missingId: {
      id = R.id.iv_list_item_instagram_content;
      ImageView ivListItemInstagramContent = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemInstagramContent == null) {
        break missingId;
      }

      id = R.id.iv_list_item_instagram_user;
      ImageView ivListItemInstagramUser = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemInstagramUser == null) {
        break missingId;
      }

      id = R.id.tv_list_item_instagram_content;
      TextView tvListItemInstagramContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemInstagramContent == null) {
        break missingId;
      }

      id = R.id.tv_list_item_instagram_date;
      TextView tvListItemInstagramDate = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemInstagramDate == null) {
        break missingId;
      }

      id = R.id.tv_list_item_instagram_likes;
      TextView tvListItemInstagramLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemInstagramLikes == null) {
        break missingId;
      }

      id = R.id.tv_list_item_instagram_user;
      TextView tvListItemInstagramUser = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemInstagramUser == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ListItemInstagramPostBinding((LinearLayout) rootView, ivListItemInstagramContent,
          ivListItemInstagramUser, tvListItemInstagramContent, tvListItemInstagramDate,
          tvListItemInstagramLikes, tvListItemInstagramUser);
    }
    // Resolves the ID left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
