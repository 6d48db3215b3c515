/*
 * Gives typed access to the list_item_bio_header layout: a FrameLayout root with an image view, a
 * name text view and a subtitle text view. Both inflate overloads inflate that layout and pass it
 * to bind. bind finds the three views in order: image, name, subtitle. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first ID it could not find.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ListItemBioHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivListItemBioHeaderImage;

  @NonNull
  public final TextView tvListItemBioHeaderName;

  @NonNull
  public final TextView tvListItemBioHeaderSubtitle;

  /**
   * Private; only bind constructs instances, and only after all three lookups have succeeded.
   */
  private ListItemBioHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivListItemBioHeaderImage, @NonNull TextView tvListItemBioHeaderName,
      @NonNull TextView tvListItemBioHeaderSubtitle) {
    this.rootView = rootView;
    this.ivListItemBioHeaderImage = ivListItemBioHeaderImage;
    this.tvListItemBioHeaderName = tvListItemBioHeaderName;
    this.tvListItemBioHeaderSubtitle = tvListItemBioHeaderSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach. The header view comes back detached, and the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false purely for layout parameters;
    // attaching is done by the addView below. Passing attachToParent true with a null parent
    // throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.list_item_bio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBioHeaderBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_list_item_bio_header_image;
      ImageView ivListItemBioHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemBioHeaderImage == null) {
        break missingId;
      }

      // This lookup runs only once the image exists. If the name view is missing, id is
      // R.id.tv_list_item_bio_header_name at the break, and the subtitle lookup is skipped.
      id = R.id.tv_list_item_bio_header_name;
      TextView tvListItemBioHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBioHeaderName == null) {
        break missingId;
      }

      // This lookup is reached only if the image and name were both found; a missing subtitle
      // alone leaves id as its ID.
      id = R.id.tv_list_item_bio_header_subtitle;
      TextView tvListItemBioHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemBioHeaderSubtitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a FrameLayout.
      return new ListItemBioHeaderBinding((FrameLayout) rootView, ivListItemBioHeaderImage,
          tvListItemBioHeaderName, tvListItemBioHeaderSubtitle);
    }
    // Reached only by a break, so id is always the one ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
