/*
 * Gives typed access to the fragment_twitter layout: a FrameLayout root and one RecyclerView with
 * ID rv_twitter. Whether reached through inflate or called directly on an existing view, bind is
 * the single place that checks the view exists. It returns a binding or throws a
 * NullPointerException naming rv_twitter.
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

public final class FragmentTwitterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTwitter;

  /**
   * Private; instances come only from bind, after it has found rv_twitter.
   */
  private FragmentTwitterBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTwitter) {
    this.rootView = rootView;
    this.rvTwitter = rvTwitter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, because attach is false; attaching is left
    // to the addView below. A null parent together with attachToParent true makes that addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwitterBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_twitter;
      RecyclerView rvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rvTwitter == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new FragmentTwitterBinding((FrameLayout) rootView, rvTwitter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
