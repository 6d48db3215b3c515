/*
 * Inflates the window_marker_info layout, or binds an existing view tree, and holds typed
 * references to its RelativeLayout root, an exit ImageView and six TextViews. Both inflate
 * overloads produce a root and pass it to bind. Bind finds the seven children in order and then
 * takes the root itself as mapCardContent. Only bind calls the private constructor, so every field
 * of a returned binding is non-null. The binding holds references only and sets no text or
 * listeners.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class WindowMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iwExit;

  @NonNull
  public final TextView iwMapAddress;

  @NonNull
  public final TextView iwMapCsz;

  @NonNull
  public final TextView iwMapDetails;

  @NonNull
  public final TextView iwMapDirections;

  @NonNull
  public final TextView iwMapTitle;

  @NonNull
  public final TextView iwMapType;

  @NonNull
  public final RelativeLayout mapCardContent;

  private WindowMarkerInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iwExit,
      @NonNull TextView iwMapAddress, @NonNull TextView iwMapCsz, @NonNull TextView iwMapDetails,
      @NonNull TextView iwMapDirections, @NonNull TextView iwMapTitle, @NonNull TextView iwMapType,
      @NonNull RelativeLayout mapCardContent) {
    this.rootView = rootView;
    this.iwExit = iwExit;
    this.iwMapAddress = iwMapAddress;
    this.iwMapCsz = iwMapCsz;
    this.iwMapDetails = iwMapDetails;
    this.iwMapDirections = iwMapDirections;
    this.iwMapTitle = iwMapTitle;
    this.iwMapType = iwMapType;
    this.mapCardContent = mapCardContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because that call would return the parent. The
    // explicit addView keeps root pointing at the inflated layout for bind. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.window_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowMarkerInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups go in this order: exit, address, iw_map_csz, details, directions, title, type.
      // id is rewritten before each one, so after a break it names the first of these that is
      // missing.
      id = R.id.iw_exit;
      ImageView iwExit = ViewBindings.findChildViewById(rootView, id);
      if (iwExit == null) {
        break missingId;
      }

      id = R.id.iw_map_address;
      TextView iwMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (iwMapAddress == null) {
        break missingId;
      }

      id = R.id.iw_map_csz;
      TextView iwMapCsz = ViewBindings.findChildViewById(rootView, id);
      if (iwMapCsz == null) {
        break missingId;
      }

      id = R.id.iw_map_details;
      TextView iwMapDetails = ViewBindings.findChildViewById(rootView, id);
      if (iwMapDetails == null) {
        break missingId;
      }

      id = R.id.iw_map_directions;
      TextView iwMapDirections = ViewBindings.findChildViewById(rootView, id);
      if (iwMapDirections == null) {
        break missingId;
      }

      id = R.id.iw_map_title;
      TextView iwMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (iwMapTitle == null) {
        break missingId;
      }

      id = R.id.iw_map_type;
      TextView iwMapType = ViewBindings.findChildViewById(rootView, id);
      if (iwMapType == null) {
        break missingId;
      }

      // mapCardContent is the root cast to RelativeLayout, not a looked-up child, so it is the
      // same object that getRoot() returns. This step comes after all the lookups and cannot
      // trigger the missing-view error.
      RelativeLayout mapCardContent = (RelativeLayout) rootView;

      return new WindowMarkerInfoBinding((RelativeLayout) rootView, iwExit, iwMapAddress, iwMapCsz,
          iwMapDetails, iwMapDirections, iwMapTitle, iwMapType, mapCardContent);
    }
    // getResourceName maps the numeric id to the package:id/name form. For example, the message
    // shows package:id/iw_map_title when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
