/*
 * Binds the generic explore list screen: a ConstraintLayout root with a RecyclerView grid and a
 * SwipeRefreshLayout, both required. Both inflate overloads inflate activity_generic_explore_list
 * and end in bind. bind looks up the grid first and the refresh layout second, so failures are
 * reported in that order. The resulting binding keeps fixed references to these views and does not
 * look them up again.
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

public final class ActivityGenericExploreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGenericBioGrid;

  @NonNull
  public final SwipeRefreshLayout srlExploreList;

  private ActivityGenericExploreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGenericBioGrid, @NonNull SwipeRefreshLayout srlExploreList) {
    this.rootView = rootView;
    this.rvGenericBioGrid = rvGenericBioGrid;
    this.srlExploreList = srlExploreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericExploreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericExploreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; attaching, when requested,
    // happens through addView below, and a null parent there would throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_generic_explore_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericExploreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_generic_bio_grid;
      RecyclerView rvGenericBioGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericBioGrid == null) {
        break missingId;
      }

      id = R.id.srl_explore_list;
      SwipeRefreshLayout srlExploreList = ViewBindings.findChildViewById(rootView, id);
      if (srlExploreList == null) {
        break missingId;
      }

      return new ActivityGenericExploreListBinding((ConstraintLayout) rootView, rvGenericBioGrid,
          srlExploreList);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable name, for example
    // one ending in id/srl_explore_list when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
