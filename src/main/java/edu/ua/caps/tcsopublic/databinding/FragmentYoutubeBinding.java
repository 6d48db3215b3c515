/*
 * Gives typed access to the fragment_youtube layout: the FrameLayout root and the RecyclerView
 * with ID rv_youtube_channel. The inflate overloads inflate that layout and hand it to bind, which
 * also serves views inflated elsewhere. bind returns a binding only if the RecyclerView is found,
 * and otherwise throws a NullPointerException naming the ID.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class FragmentYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvYoutubeChannel;

  /**
   * Private; the only construction path is bind, after a successful lookup, which keeps both
   * fields non-null.
   */
  private FragmentYoutubeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvYoutubeChannel) {
    this.rootView = rootView;
    this.rvYoutubeChannel = rvYoutubeChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only supplies layout parameters, and the
    // addView below attaches. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_youtube_channel;
      RecyclerView rvYoutubeChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvYoutubeChannel == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a FrameLayout.
      return new FragmentYoutubeBinding((FrameLayout) rootView, rvYoutubeChannel);
    }
    // Only the break reaches this line, so id is R.id.rv_youtube_channel, the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
