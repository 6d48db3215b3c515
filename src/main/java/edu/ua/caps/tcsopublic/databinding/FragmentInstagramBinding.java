/*
 * Gives typed access to the views of the fragment_instagram layout: the FrameLayout root and the
 * RecyclerView with ID rv_instagram_feed. Both inflate overloads finish in bind. bind either
 * builds the binding from views it found or throws, so a binding always holds non-null views.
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

public final class FragmentInstagramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInstagramFeed;

  /**
   * Private, so bind is the only route to an instance, and it calls this only after its lookup has
   * succeeded.
   */
  private FragmentInstagramBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInstagramFeed) {
    this.rootView = rootView;
    this.rvInstagramFeed = rvInstagramFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach fixed at false, so it only shapes the root's
    // layout parameters. The real attach happens in the addView below. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstagramBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_instagram_feed;
      RecyclerView rvInstagramFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvInstagramFeed == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root view is not a FrameLayout.
      return new FragmentInstagramBinding((FrameLayout) rootView, rvInstagramFeed);
    }
    // This is reached only through the break. At that point, id still holds rv_instagram_feed, the
    // one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
