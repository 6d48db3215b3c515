/*
 * Gives typed access to the fragment_vimeo layout: its FrameLayout root and the RecyclerView with
 * ID rv_vimeo. The inflate overloads create the view tree and pass it to bind. bind returns a
 * binding only if rv_vimeo is found beneath the root, and otherwise throws a NullPointerException
 * naming that ID.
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

public final class FragmentVimeoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvVimeo;

  /**
   * Private constructor; bind calls it only after rv_vimeo has been found, so neither field is
   * ever null.
   */
  private FragmentVimeoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvVimeo) {
    this.rootView = rootView;
    this.rvVimeo = rvVimeo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The returned root is detached
    // and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater only uses the parent for layout parameters. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVimeoBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_vimeo;
      RecyclerView rvVimeo = ViewBindings.findChildViewById(rootView, id);
      if (rvVimeo == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentVimeoBinding((FrameLayout) rootView, rvVimeo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
