/*
 * Gives typed access to the views of the list_item_facebook_post layout: a LinearLayout root with
 * two ImageViews and four TextViews. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the six children in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws, naming the first ID it could not find.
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
public final class ListItemFacebookPostBinding implements ViewBinding {
  /**
   * Root of the inflated row, typed as LinearLayout so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListItemFacebookContent;

  @NonNull
  public final ImageView ivListItemFacebookUser;

  @NonNull
  public final TextView tvListItemFacebookContent;

  @NonNull
  public final TextView tvListItemFacebookDate;

  @NonNull
  public final TextView tvListItemFacebookLikes;

  @NonNull
  public final TextView tvListItemFacebookUser;

  /**
   * Private; bind is the only caller and passes views it has already checked, so every public
   * field here is non-null.
   */
  private ListItemFacebookPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListItemFacebookContent, @NonNull ImageView ivListItemFacebookUser,
      @NonNull TextView tvListItemFacebookContent, @NonNull TextView tvListItemFacebookDate,
      @NonNull TextView tvListItemFacebookLikes, @NonNull TextView tvListItemFacebookUser) {
    this.rootView = rootView;
    this.ivListItemFacebookContent = ivListItemFacebookContent;
    this.ivListItemFacebookUser = ivListItemFacebookUser;
    this.tvListItemFacebookContent = tvListItemFacebookContent;
    this.tvListItemFacebookDate = tvListItemFacebookDate;
    this.tvListItemFacebookLikes = tvListItemFacebookLikes;
    this.tvListItemFacebookUser = tvListItemFacebookUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFacebookPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; layout_* attributes on the root are
    // then ignored, because there is no container to build parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFacebookPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root instead of the parent.
    // Attaching is done by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_facebook_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFacebookPostBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that came back
    // null.
    int id;
    // Each lookup breaks out at the first missing view. For example, if tv_list_item_facebook_date
    // is absent, the two images and the content text are found, id is left at the date ID, and the
    // likes and user views are not searched.
    missingId: {
      id = R.id.iv_list_item_facebook_content;
      ImageView ivListItemFacebookContent = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemFacebookContent == null) {
        break missingId;
      }

      id = R.id.iv_list_item_facebook_user;
      ImageView ivListItemFacebookUser = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemFacebookUser == null) {
        break missingId;
      }

      id = R.id.tv_list_item_facebook_content;
      TextView tvListItemFacebookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFacebookContent == null) {
        break missingId;
      }

      id = R.id.tv_list_item_facebook_date;
      TextView tvListItemFacebookDate = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFacebookDate == null) {
        break missingId;
      }

      id = R.id.tv_list_item_facebook_likes;
      TextView tvListItemFacebookLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFacebookLikes == null) {
        break missingId;
      }

      id = R.id.tv_list_item_facebook_user;
      TextView tvListItemFacebookUser = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFacebookUser == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ListItemFacebookPostBinding((LinearLayout) rootView, ivListItemFacebookContent,
          ivListItemFacebookUser, tvListItemFacebookContent, tvListItemFacebookDate,
          tvListItemFacebookLikes, tvListItemFacebookUser);
    }
    // Converts the numeric ID left in id into its resource name, so the exception reports which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
