/*
 * Binds the fragment_about layout: inflate creates it, and bind finds the single RecyclerView
 * rv_about_bottom_items under the FrameLayout root. bind returns a binding holding both views, or
 * throws if the list is absent.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAboutBottomItems;

  private FragmentAboutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAboutBottomItems) {
    this.rootView = rootView;
    this.rvAboutBottomItems = rvAboutBottomItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path after the block can name it; here
    // rv_about_bottom_items is the only one.
    int id;
    missingId: {
      id = R.id.rv_about_bottom_items;
      RecyclerView rvAboutBottomItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutBottomItems == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAboutBinding((FrameLayout) rootView, rvAboutBottomItems);
    }
    // Reached only through the break above; the id becomes its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
