/*
 * Wraps the activity_sex_offender layout in a typed object. inflate produces the view tree and
 * hands its root to bind. bind resolves the single RecyclerView by ID and stores it with the root,
 * or throws with the view's resource name if it is absent.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivitySexOffenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSexOffender;

  private ActivitySexOffenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSexOffender) {
    this.rootView = rootView;
    this.rvSexOffender = rvSexOffender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexOffenderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so it has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexOffenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens afterwards through addView. A
    // true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_sex_offender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexOffenderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.rv_sex_offender;
      RecyclerView rvSexOffender = ViewBindings.findChildViewById(rootView, id);
      if (rvSexOffender == null) {
        break missingId;
      }

      // This requires a ConstraintLayout root; any other root type raises ClassCastException.
      return new ActivitySexOffenderBinding((ConstraintLayout) rootView, rvSexOffender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
