/*
 * Wraps the content_search layout in a typed object that exposes only its ConstraintLayout root.
 * The layout has no child views to look up, so bind just checks for null and casts.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import edu.ua.caps.tcsopublic.R;

public final class ContentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, so the cast in bind sees this
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.content_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing for a missing-ID error to name, so the only check is
    // this explicit null test, which names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root throws ClassCastException here.
    return new ContentSearchBinding((ConstraintLayout) rootView);
  }
}
