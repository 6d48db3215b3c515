/*
 * Binds the dialog_submit_tip_permissions layout, whose LinearLayout root is the only view kept;
 * no child views are looked up, so bind cannot fail on a missing id.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import edu.ua.caps.tcsopublic.R;

public final class DialogSubmitTipPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSubmitTipPermissionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitTipPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitTipPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so bind gets the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_submit_tip_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitTipPermissionsBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard before the cast, which itself
    // throws ClassCastException for a view that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSubmitTipPermissionsBinding((LinearLayout) rootView);
  }
}
