/*
 * Binds the fragment_explore layout, whose FrameLayout root is exposed twice: through getRoot and
 * as fragExploreFrameLayout. bind finds rv_explore below the root and throws if it is absent.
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

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so any change made through either reference affects the one view.
   */
  @NonNull
  public final FrameLayout fragExploreFrameLayout;

  @NonNull
  public final RecyclerView rvExplore;

  private FragmentExploreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragExploreFrameLayout, @NonNull RecyclerView rvExplore) {
    this.rootView = rootView;
    this.fragExploreFrameLayout = fragExploreFrameLayout;
    this.rvExplore = rvExplore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching by hand requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, so it can never be missing and sets no
      // id; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout fragExploreFrameLayout = (FrameLayout) rootView;

      // The only lookup, so this is the only id the error path can report.
      id = R.id.rv_explore;
      RecyclerView rvExplore = ViewBindings.findChildViewById(rootView, id);
      if (rvExplore == null) {
        break missingId;
      }

      return new FragmentExploreBinding((FrameLayout) rootView, fragExploreFrameLayout, rvExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
