/*
 * Wraps the activity_office layout in a typed object. inflate feeds the inflated root into bind,
 * which resolves the RecyclerView and the SwipeRefreshLayout by ID and stores them with the root
 * in final fields. If a child is absent, construction stops with a NullPointerException naming
 * that child's resource. The binding owns no views; it only points into the tree that inflate or
 * the caller created.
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

public final class ActivityOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOffice;

  @NonNull
  public final SwipeRefreshLayout srlOffice;

  private ActivityOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOffice, @NonNull SwipeRefreshLayout srlOffice) {
    this.rootView = rootView;
    this.rvOffice = rvOffice;
    this.srlOffice = srlOffice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root pick up parent's layout params
    // without being added. addView then attaches it only on request, and a null parent at that
    // point would throw.
    View root = inflater.inflate(R.layout.activity_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.rv_office;
      RecyclerView rvOffice = ViewBindings.findChildViewById(rootView, id);
      if (rvOffice == null) {
        break missingId;
      }

      // The lookups run in field order, so when both views are missing the error names rv_office,
      // the first one checked.
      id = R.id.srl_office;
      SwipeRefreshLayout srlOffice = ViewBindings.findChildViewById(rootView, id);
      if (srlOffice == null) {
        break missingId;
      }

      // The rootView cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityOfficeBinding((ConstraintLayout) rootView, rvOffice, srlOffice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
