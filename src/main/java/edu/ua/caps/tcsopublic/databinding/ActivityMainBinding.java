/*
 * Binds the main screen: a LinearLayout root, a FrameLayout content area and a
 * BottomNavigationView. inflate creates the views from activity_main and calls bind. bind takes
 * the container straight from the root and finds the other two views by id, throwing
 * NullPointerException that names the first one not found.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import edu.ua.caps.tcsopublic.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout containerAll;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerAll,
      @NonNull FrameLayout content, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.containerAll = containerAll;
    this.content = content;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the container, so no lookup is needed and it can never be reported
      // missing; a root of another type fails this cast with ClassCastException before any lookup
      // runs.
      LinearLayout containerAll = (LinearLayout) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // navigation is looked up only after content is found, so a layout missing both reports the
      // content id.
      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, containerAll, content, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
