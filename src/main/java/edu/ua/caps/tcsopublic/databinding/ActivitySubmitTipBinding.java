/*
 * Wraps the activity_submit_tip layout in a typed object under a CoordinatorLayout root. bind
 * resolves four children by ID in field order. Two of them, the content area and the camera-select
 * window, are not stored as plain views: each is passed to its own binding's bind, and the
 * resulting nested binding becomes the field. The first child that is missing stops construction
 * with its resource name, and any failure inside a nested bind surfaces before the later lookups
 * run.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivitySubmitTipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cameraSelectCard;

  /**
   * This is a nested binding, not a view; its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ContentSubmitTipBinding contentSubmitTipLayout;

  @NonNull
  public final View screenDarken;

  @NonNull
  public final WindowCameraSelectBinding windowCameraSelectLayout;

  private ActivitySubmitTipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cameraSelectCard, @NonNull ContentSubmitTipBinding contentSubmitTipLayout,
      @NonNull View screenDarken, @NonNull WindowCameraSelectBinding windowCameraSelectLayout) {
    this.rootView = rootView;
    this.cameraSelectCard = cameraSelectCard;
    this.contentSubmitTipLayout = contentSubmitTipLayout;
    this.screenDarken = screenDarken;
    this.windowCameraSelectLayout = windowCameraSelectLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the CoordinatorLayout root and addView
    // does any attaching. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_submit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.camera_select_card;
      CardView cameraSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraSelectCard == null) {
        break missingId;
      }

      id = R.id.content_submit_tip_layout;
      View contentSubmitTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentSubmitTipLayout == null) {
        break missingId;
      }
      // The found view is bound right away, so an error from ContentSubmitTipBinding.bind is
      // thrown before screen_darken or the camera window are checked.
      ContentSubmitTipBinding binding_contentSubmitTipLayout = ContentSubmitTipBinding.bind(contentSubmitTipLayout);

      // screen_darken is kept as a plain View, so only its presence is checked, not its type.
      id = R.id.screen_darken;
      View screenDarken = ViewBindings.findChildViewById(rootView, id);
      if (screenDarken == null) {
        break missingId;
      }

      id = R.id.window_camera_select_layout;
      View windowCameraSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowCameraSelectLayout == null) {
        break missingId;
      }
      // Binding the window last means a lookup failure in the rest of the layout is reported
      // before this nested bind runs.
      WindowCameraSelectBinding binding_windowCameraSelectLayout = WindowCameraSelectBinding.bind(windowCameraSelectLayout);

      // Requires a CoordinatorLayout root; any other root type throws ClassCastException here.
      return new ActivitySubmitTipBinding((CoordinatorLayout) rootView, cameraSelectCard,
          binding_contentSubmitTipLayout, screenDarken, binding_windowCameraSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
