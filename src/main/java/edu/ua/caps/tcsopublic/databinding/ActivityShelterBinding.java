/*
 * Wraps the activity_shelter layout in a typed object. inflate creates the tree and bind looks up
 * the RecyclerView and the SwipeRefreshLayout by ID in that order. bind builds the binding only
 * when both are found; otherwise it throws with the first missing view's resource name. All
 * references are final and point into the caller's view tree.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivityShelterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShelter;

  @NonNull
  public final SwipeRefreshLayout srlShelter;

  private ActivityShelterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShelter, @NonNull SwipeRefreshLayout srlShelter) {
    this.rootView = rootView;
    this.rvShelter = rvShelter;
    this.srlShelter = srlShelter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to addView, so the returned root is always this layout's own
    // view. A null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_shelter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.rv_shelter;
      RecyclerView rvShelter = ViewBindings.findChildViewById(rootView, id);
      if (rvShelter == null) {
        break missingId;
      }

      // This is checked only after rv_shelter is found, so if both are missing the error names
      // rv_shelter.
      id = R.id.srl_shelter;
      SwipeRefreshLayout srlShelter = ViewBindings.findChildViewById(rootView, id);
      if (srlShelter == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new ActivityShelterBinding((ConstraintLayout) rootView, rvShelter, srlShelter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
