/*
 * Gives typed access to the list_item_about_header layout: a LinearLayout root holding three
 * FloatingActionButtons (call, directions, website) and one plain Button (settings). Both inflate
 * overloads funnel into bind. bind looks up the four buttons in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it. Only when all four are found
 * does it build the binding, so every field of an instance is non-null.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import edu.ua.caps.tcsopublic.R;

public final class ListItemAboutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnAboutCall;

  @NonNull
  public final FloatingActionButton btnAboutDirections;

  @NonNull
  public final Button btnAboutSettings;

  @NonNull
  public final FloatingActionButton btnAboutWebsite;

  /**
   * Private; bind calls it only after all four lookups have succeeded. The settings control is
   * typed as a plain Button, not a FloatingActionButton like the other three.
   */
  private ListItemAboutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnAboutCall,
      @NonNull FloatingActionButton btnAboutDirections, @NonNull Button btnAboutSettings,
      @NonNull FloatingActionButton btnAboutWebsite) {
    this.rootView = rootView;
    this.btnAboutCall = btnAboutCall;
    this.btnAboutDirections = btnAboutDirections;
    this.btnAboutSettings = btnAboutSettings;
    this.btnAboutWebsite = btnAboutWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAboutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it only contributes layout parameters;
    // attaching happens in the addView below. A null parent with attachToParent true makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_about_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAboutHeaderBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_about_call;
      FloatingActionButton btnAboutCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutCall == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so id always names the latest ID tried. For
      // example, if call and directions are found but settings is missing, the break leaves id as
      // R.id.btn_about_settings. In that case the website button is never looked up.
      id = R.id.btn_about_directions;
      FloatingActionButton btnAboutDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutDirections == null) {
        break missingId;
      }

      id = R.id.btn_about_settings;
      // This lookup expects a Button. The three other lookups expect FloatingActionButtons.
      Button btnAboutSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutSettings == null) {
        break missingId;
      }

      id = R.id.btn_about_website;
      FloatingActionButton btnAboutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutWebsite == null) {
        break missingId;
      }

      // Reached only if all four lookups returned views. The cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ListItemAboutHeaderBinding((LinearLayout) rootView, btnAboutCall,
          btnAboutDirections, btnAboutSettings, btnAboutWebsite);
    }
    // Only a break reaches here. id is the first ID, in call, directions, settings, website order,
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
