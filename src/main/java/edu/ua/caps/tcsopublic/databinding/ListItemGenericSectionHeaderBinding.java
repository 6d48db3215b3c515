/*
 * Binds the list_item_generic_section_header layout, a LinearLayout root with a single TextView,
 * to typed fields. The inflate overloads inflate the layout and hand its root to bind. bind
 * returns a binding when the TextView is found and otherwise throws NullPointerException naming
 * the missing ID.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

/**
 * This class provides a binding between a layout and the reference to that layout.
 * By providing public instances of UI components in the layout, the binding provides an alternative
 * to using findViewById.
 */
public final class ListItemGenericSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListItemGenericSectionHeader;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees the TextView is
   * non-null.
   */
  private ListItemGenericSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListItemGenericSectionHeader) {
    this.rootView = rootView;
    this.tvListItemGenericSectionHeader = tvListItemGenericSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_generic_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGenericSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, id can only be this value if the break is taken.
      id = R.id.tv_list_item_generic_section_header;
      TextView tvListItemGenericSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemGenericSectionHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemGenericSectionHeaderBinding((LinearLayout) rootView,
          tvListItemGenericSectionHeader);
    }
    // Only reached after the lookup fails; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
