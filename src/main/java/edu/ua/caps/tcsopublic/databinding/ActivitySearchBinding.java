/*
 * Wraps the activity_search layout, whose root is a LinearLayout, in a typed object. inflate
 * creates the view tree and bind looks up its RecyclerView and SwipeRefreshLayout by ID. If either
 * lookup fails, bind reports that view's resource name in a NullPointerException instead of
 * returning a partial binding. The fields are final and are filled once, in the private
 * constructor.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SwipeRefreshLayout srlSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSearch,
      @NonNull SwipeRefreshLayout srlSearch) {
    this.rootView = rootView;
    this.rvSearch = rvSearch;
    this.srlSearch = srlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root is detached and lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater, so the result is always the layout's own
    // root and never the parent. That matters because bind casts it to LinearLayout. Attaching
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // When both children are missing, only rv_search is named, because it is checked first.
      id = R.id.srl_search;
      SwipeRefreshLayout srlSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, rvSearch, srlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
