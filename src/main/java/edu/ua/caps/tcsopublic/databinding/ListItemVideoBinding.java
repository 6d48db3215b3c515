/*
 * Inflates the list_item_video layout, or wraps a view tree that is already inflated, and holds
 * typed references to its FrameLayout root, its ImageView and its duration TextView. Both inflate
 * overloads end in bind. Bind is the only caller of the private constructor, so an instance exists
 * only when every required child was found. The references are final and set once, and callers
 * read the public fields after inflate or bind returns.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivListItemVideo;

  @NonNull
  public final TextView tvListItemVideoDuration;

  private ListItemVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivListItemVideo,
      @NonNull TextView tvListItemVideoDuration) {
    this.rootView = rootView;
    this.ivListItemVideo = ivListItemVideo;
    this.tvListItemVideoDuration = tvListItemVideoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given, so the parent only supplies
    // layout parameters and attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_list_item_video;
      ImageView ivListItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_list_item_video_duration;
      TextView tvListItemVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemVideoDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      // This happens after both children were found.
      return new ListItemVideoBinding((FrameLayout) rootView, ivListItemVideo,
          tvListItemVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
