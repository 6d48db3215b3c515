/*
 * Inflates the window_camera_select layout, or binds an existing view tree, and holds its
 * LinearLayout root and three TextViews. Both inflate overloads end in bind. Bind resolves the
 * cancel, camera and gallery text views in that order and only then calls the private constructor,
 * so every public field is non-null on a returned binding.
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

public final class WindowCameraSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhotoCancel;

  @NonNull
  public final TextView tvUseCamera;

  @NonNull
  public final TextView tvUseGallery;

  private WindowCameraSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhotoCancel, @NonNull TextView tvUseCamera,
      @NonNull TextView tvUseGallery) {
    this.rootView = rootView;
    this.tvPhotoCancel = tvPhotoCancel;
    this.tvUseCamera = tvUseCamera;
    this.tvUseGallery = tvUseGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // explicitly, which throws if parent is null. Either way, bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.window_camera_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCameraSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If tv_photo_cancel is absent, the block exits at once and the other two lookups never run.
      // The message then names tv_photo_cancel even if all three views are missing.
      id = R.id.tv_photo_cancel;
      TextView tvPhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCancel == null) {
        break missingId;
      }

      id = R.id.tv_use_camera;
      TextView tvUseCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCamera == null) {
        break missingId;
      }

      id = R.id.tv_use_gallery;
      TextView tvUseGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGallery == null) {
        break missingId;
      }

      return new WindowCameraSelectBinding((LinearLayout) rootView, tvPhotoCancel, tvUseCamera,
          tvUseGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
