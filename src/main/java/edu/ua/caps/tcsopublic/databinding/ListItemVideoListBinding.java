/*
 * Inflates the list_item_video_list layout, or binds an existing view tree, and exposes its
 * LinearLayout root and the RecyclerView inside it. The static inflate overloads delegate to bind.
 * Bind resolves the single required child by id and is the only caller of the private constructor.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ListItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListItemVideo;

  private ListItemVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListItemVideo) {
    this.rootView = rootView;
    this.rvListItemVideo = rvListItemVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_list_item_video;
      // findChildViewById searches only the root's descendants. A RecyclerView carrying this id on
      // the root itself would not match, and the lookup would return null.
      RecyclerView rvListItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvListItemVideo == null) {
        break missingId;
      }

      return new ListItemVideoListBinding((LinearLayout) rootView, rvListItemVideo);
    }
    // This is reached only through the break, when the RecyclerView is absent. getResourceName
    // turns the numeric id into a name of the form package:id/rv_list_item_video for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
