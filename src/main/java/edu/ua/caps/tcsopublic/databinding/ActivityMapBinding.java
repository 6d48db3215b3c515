/*
 * Binds the map screen: the RelativeLayout root, two CardViews and a Toolbar that must all be
 * present, plus two nested bindings for the settings and marker info layouts, which may be absent.
 * inflate builds activity_map and hands the root to bind. bind checks map_card, map_settings and
 * maps_toolbar in that order and throws NullPointerException naming the first one missing. The
 * optional layouts never cause an exception; when absent their fields stay null, so callers must
 * check them before use.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout activityMapLayout;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final CardView mapSettings;

  /**
   * Null when the inflated layout has no map_settings_layout view; otherwise a binding built from
   * that view.
   */
  @Nullable
  public final WindowMapSettingsBinding mapSettingsLayout;

  @NonNull
  public final Toolbar mapsToolbar;

  /**
   * Null when the inflated layout has no window_marker_info_layout view.
   */
  @Nullable
  public final WindowMarkerInfoBinding windowMarkerInfoLayout;

  private ActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMapLayout, @NonNull CardView mapCard,
      @NonNull CardView mapSettings, @Nullable WindowMapSettingsBinding mapSettingsLayout,
      @NonNull Toolbar mapsToolbar, @Nullable WindowMarkerInfoBinding windowMarkerInfoLayout) {
    this.rootView = rootView;
    this.activityMapLayout = activityMapLayout;
    this.mapCard = mapCard;
    this.mapSettings = mapSettings;
    this.mapSettingsLayout = mapSettingsLayout;
    this.mapsToolbar = mapsToolbar;
    this.windowMarkerInfoLayout = windowMarkerInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // the settings and marker info layouts are optional.
    int id;
    missingId: {
      RelativeLayout activityMapLayout = (RelativeLayout) rootView;

      id = R.id.map_card;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.map_settings;
      CardView mapSettings = ViewBindings.findChildViewById(rootView, id);
      if (mapSettings == null) {
        break missingId;
      }

      // The id is passed inline rather than through id, so a missing view here neither changes the
      // id used in the error message nor leaves the block.
      View mapSettingsLayout = ViewBindings.findChildViewById(rootView, R.id.map_settings_layout);
      WindowMapSettingsBinding binding_mapSettingsLayout;
      if (mapSettingsLayout != null) {
        binding_mapSettingsLayout = WindowMapSettingsBinding.bind(mapSettingsLayout);
      } else {
        binding_mapSettingsLayout = null;
      }

      // Checked after the optional settings layout, so a layout missing both map_settings and
      // maps_toolbar reports map_settings.
      id = R.id.maps_toolbar;
      Toolbar mapsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapsToolbar == null) {
        break missingId;
      }

      // Same optional pattern as the settings layout: a found view is wrapped in its own binding,
      // and a missing one yields null.
      View windowMarkerInfoLayout = ViewBindings.findChildViewById(rootView, R.id.window_marker_info_layout);
      WindowMarkerInfoBinding binding_windowMarkerInfoLayout;
      if (windowMarkerInfoLayout != null) {
        binding_windowMarkerInfoLayout = WindowMarkerInfoBinding.bind(windowMarkerInfoLayout);
      } else {
        binding_windowMarkerInfoLayout = null;
      }

      return new ActivityMapBinding((RelativeLayout) rootView, activityMapLayout, mapCard, mapSettings,
          binding_mapSettingsLayout, mapsToolbar, binding_windowMarkerInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
