/*
 * Wraps the activity_most_wanted layout in a typed object. inflate loads the layout and passes its
 * root to bind, which looks up the RecyclerView and the Toolbar by ID. bind throws with the
 * resource name of the first child it cannot find. The binding keeps only final references to
 * views that already exist, so it reflects whatever view tree it was built from.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivityMostWantedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMostWanted;

  @NonNull
  public final Toolbar tipToolbarMw;

  private ActivityMostWantedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMostWanted, @NonNull Toolbar tipToolbarMw) {
    this.rootView = rootView;
    this.rvMostWanted = rvMostWanted;
    this.tipToolbarMw = tipToolbarMw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMostWantedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMostWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens through addView below, so
    // bind receives the layout's root either way. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_most_wanted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMostWantedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.rv_most_wanted;
      RecyclerView rvMostWanted = ViewBindings.findChildViewById(rootView, id);
      if (rvMostWanted == null) {
        break missingId;
      }

      id = R.id.tip_toolbar_mw;
      Toolbar tipToolbarMw = ViewBindings.findChildViewById(rootView, id);
      if (tipToolbarMw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityMostWantedBinding((ConstraintLayout) rootView, rvMostWanted, tipToolbarMw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
