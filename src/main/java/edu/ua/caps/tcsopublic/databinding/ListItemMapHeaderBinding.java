/*
 * Binds the list_item_map_header layout, a CardView root holding a Button and an ImageView, to
 * typed fields. The inflate overloads inflate the layout and hand its root to bind. bind checks
 * the button first and then the image, and throws NullPointerException naming whichever ID it
 * fails on first.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

/**
 * This class provides a binding between a layout and the reference to that layout.
 * By providing public instances of UI components in the layout, the binding provides an alternative
 * to using findViewById.
 */
public final class ListItemMapHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnMapHeader;

  @NonNull
  public final ImageView mapHeader;

  /**
   * Private; only bind creates instances, after finding both views.
   */
  private ListItemMapHeaderBinding(@NonNull CardView rootView, @NonNull Button btnMapHeader,
      @NonNull ImageView mapHeader) {
    this.rootView = rootView;
    this.btnMapHeader = btnMapHeader;
    this.mapHeader = mapHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself. Attaching afterwards needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_map_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMapHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is searched first, so if both views are missing, only btn_map_header is named
      // in the exception.
      id = R.id.btn_map_header;
      Button btnMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnMapHeader == null) {
        break missingId;
      }

      id = R.id.map_header;
      ImageView mapHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ListItemMapHeaderBinding((CardView) rootView, btnMapHeader, mapHeader);
    }
    // Reached only after a failed lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
