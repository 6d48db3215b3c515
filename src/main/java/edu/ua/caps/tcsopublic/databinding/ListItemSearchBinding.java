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
 * Binds list_item_search, one search result. The root must be a LinearLayout holding the image,
 * title and subtitle views.
 */
public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListItemSearchImage;

  @NonNull
  public final TextView tvListItemSearchSubtitle;

  @NonNull
  public final TextView tvListItemSearchTitle;

  private ListItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListItemSearchImage, @NonNull TextView tvListItemSearchSubtitle,
      @NonNull TextView tvListItemSearchTitle) {
    this.rootView = rootView;
    this.ivListItemSearchImage = ivListItemSearchImage;
    this.tvListItemSearchSubtitle = tvListItemSearchSubtitle;
    this.tvListItemSearchTitle = tvListItemSearchTitle;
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
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with addView below, keeps the inflated root as the view bind() casts.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run image, subtitle, title. The first absent one is the one named in the error.
    missingId: {
      id = R.id.iv_list_item_search_image;
      ImageView ivListItemSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemSearchImage == null) {
        break missingId;
      }

      id = R.id.tv_list_item_search_subtitle;
      TextView tvListItemSearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_list_item_search_title;
      TextView tvListItemSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemSearchTitle == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all lookups succeeded.
      return new ListItemSearchBinding((LinearLayout) rootView, ivListItemSearchImage,
          tvListItemSearchSubtitle, tvListItemSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
