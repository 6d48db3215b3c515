/*
 * Inflates the photo_holder layout, or binds an existing view tree, and exposes its RelativeLayout
 * root with two ImageViews. Inflate hands its result to bind, which finds both images by id and
 * then builds the binding through the private constructor. Three of the four references point at
 * children, while photosHolder points at the root itself. A returned binding has every field
 * non-null.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class PhotoHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPhotoView;

  @NonNull
  public final RelativeLayout photosHolder;

  private PhotoHolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icDelete,
      @NonNull ImageView icPhotoView, @NonNull RelativeLayout photosHolder) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.icPhotoView = icPhotoView;
    this.photosHolder = photosHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_photo_view;
      ImageView icPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (icPhotoView == null) {
        break missingId;
      }

      // photosHolder is the root itself. It is obtained by casting the root rather than by a
      // lookup, because findChildViewById only walks descendants. As a result, photosHolder and
      // getRoot() return the same object, and this step can never reach the missing-view error.
      RelativeLayout photosHolder = (RelativeLayout) rootView;

      return new PhotoHolderBinding((RelativeLayout) rootView, icDelete, icPhotoView, photosHolder);
    }
    // id still holds ic_delete or ic_photo_view, whichever was missing first. getResourceName
    // turns it into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
