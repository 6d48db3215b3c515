/*
 * Inflates the list_item_youtube_item layout, or binds an existing view tree, and exposes its
 * LinearLayout root together with two ImageViews and two TextViews. The single-argument inflate
 * forwards with no parent. The three-argument inflate inflates, optionally attaches, and hands the
 * result to bind. Bind resolves each child by id and is the only route to the private constructor,
 * so a returned binding always has all four children. The fields are final and never reassigned.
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

public final class ListItemYoutubeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListItemYoutubeContent;

  @NonNull
  public final ImageView ivListItemYoutubeUser;

  @NonNull
  public final TextView tvListItemYoutubeAdditionalInfo;

  @NonNull
  public final TextView tvListItemYoutubeContent;

  private ListItemYoutubeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListItemYoutubeContent, @NonNull ImageView ivListItemYoutubeUser,
      @NonNull TextView tvListItemYoutubeAdditionalInfo, @NonNull TextView tvListItemYoutubeContent) {
    this.rootView = rootView;
    this.ivListItemYoutubeContent = ivListItemYoutubeContent;
    this.ivListItemYoutubeUser = ivListItemYoutubeUser;
    this.tvListItemYoutubeAdditionalInfo = tvListItemYoutubeAdditionalInfo;
    this.tvListItemYoutubeContent = tvListItemYoutubeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYoutubeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, so the
    // caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYoutubeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_youtube_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYoutubeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id holds the id that was just
      // not found. For example, if only tv_list_item_youtube_additional_info is missing, the two
      // image lookups succeed and the message names that text view.
      id = R.id.iv_list_item_youtube_content;
      ImageView ivListItemYoutubeContent = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemYoutubeContent == null) {
        break missingId;
      }

      id = R.id.iv_list_item_youtube_user;
      ImageView ivListItemYoutubeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemYoutubeUser == null) {
        break missingId;
      }

      id = R.id.tv_list_item_youtube_additional_info;
      TextView tvListItemYoutubeAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemYoutubeAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_list_item_youtube_content;
      TextView tvListItemYoutubeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemYoutubeContent == null) {
        break missingId;
      }

      return new ListItemYoutubeItemBinding((LinearLayout) rootView, ivListItemYoutubeContent,
          ivListItemYoutubeUser, tvListItemYoutubeAdditionalInfo, tvListItemYoutubeContent);
    }
    // This runs only after a break, and the NullPointerException carries the resource name
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
