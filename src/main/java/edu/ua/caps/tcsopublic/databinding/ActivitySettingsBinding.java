/*
 * Wraps the activity_settings layout in a typed object whose only child field is one RecyclerView.
 * inflate loads the layout and passes the root to bind. bind looks up rv_settings and builds the
 * binding, or throws with that ID's resource name if the view is missing. The binding holds no
 * other state.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettings;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params and
    // addView does any attaching. Asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, rvSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
