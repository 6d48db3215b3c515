/*
 * Inflates the list_item_vimeo layout, or binds an existing view tree, and holds typed references
 * to its LinearLayout root, two ImageViews and one TextView. Both inflate paths end in bind, which
 * looks up the three children in a fixed order and builds the binding only after all of them are
 * found. Instances are immutable, and every public field is non-null once bind returns.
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

public final class ListItemVimeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListItemVimeoContent;

  @NonNull
  public final ImageView ivListItemVimeoUser;

  @NonNull
  public final TextView tvListItemVimeoContent;

  private ListItemVimeoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListItemVimeoContent, @NonNull ImageView ivListItemVimeoUser,
      @NonNull TextView tvListItemVimeoContent) {
    this.rootView = rootView;
    this.ivListItemVimeoContent = ivListItemVimeoContent;
    this.ivListItemVimeoUser = ivListItemVimeoUser;
    this.tvListItemVimeoContent = tvListItemVimeoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the optional parent still decides the
    // layout parameters. Attaching happens below only when requested, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVimeoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run content image, then user image, then content text. When several are
      // missing, only the first one in this order appears in the error.
      id = R.id.iv_list_item_vimeo_content;
      ImageView ivListItemVimeoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemVimeoContent == null) {
        break missingId;
      }

      id = R.id.iv_list_item_vimeo_user;
      ImageView ivListItemVimeoUser = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemVimeoUser == null) {
        break missingId;
      }

      id = R.id.tv_list_item_vimeo_content;
      TextView tvListItemVimeoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemVimeoContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view error.
      return new ListItemVimeoBinding((LinearLayout) rootView, ivListItemVimeoContent,
          ivListItemVimeoUser, tvListItemVimeoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
