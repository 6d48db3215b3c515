/*
 * Binds the fragment_facebook layout to its FrameLayout root and the rv_facebook_timeline
 * RecyclerView beneath it. inflate builds the tree, and bind returns the binding or throws if the
 * list cannot be found.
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

public final class FragmentFacebookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once bind returns, since bind throws rather than construct a binding without it.
   */
  @NonNull
  public final RecyclerView rvFacebookTimeline;

  private FragmentFacebookBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFacebookTimeline) {
    this.rootView = rootView;
    this.rvFacebookTimeline = rvFacebookTimeline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacebookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the error path can name the missing view.
      id = R.id.rv_facebook_timeline;
      RecyclerView rvFacebookTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvFacebookTimeline == null) {
        break missingId;
      }

      return new FragmentFacebookBinding((FrameLayout) rootView, rvFacebookTimeline);
    }
    // getResourceName gives the package:type/entry name, which goes into the NullPointerException
    // thrown to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
