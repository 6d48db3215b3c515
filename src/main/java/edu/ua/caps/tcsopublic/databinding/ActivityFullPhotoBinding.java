/*
 * Binds the full-photo screen: a RelativeLayout root holding an ImageView and a Toolbar, both
 * required. inflate builds the views from the activity_full_photo layout and passes the root to
 * bind. bind checks the image before the toolbar, then either returns a binding holding all three
 * views or throws NullPointerException naming the first id it could not find.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivityFullPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFullImage;

  @NonNull
  public final Toolbar tipToolbarFullPhoto;

  private ActivityFullPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFullImage, @NonNull Toolbar tipToolbarFullPhoto) {
    this.rootView = rootView;
    this.ivFullImage = ivFullImage;
    this.tipToolbarFullPhoto = tipToolbarFullPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout parameters; the addView
    // below is the only attach step, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_full_image;
      ImageView ivFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImage == null) {
        break missingId;
      }

      id = R.id.tip_toolbar_full_photo;
      Toolbar tipToolbarFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tipToolbarFullPhoto == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view message.
      return new ActivityFullPhotoBinding((RelativeLayout) rootView, ivFullImage,
          tipToolbarFullPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
