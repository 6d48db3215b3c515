/*
 * Inflates the window_map_settings layout, or binds an existing view tree, and exposes its
 * RelativeLayout root, two title TextViews, an exit ImageView and four Switch widgets. Inflate
 * forwards to bind, which takes the root as mapSettingsCard and then looks up the remaining seven
 * children by id in a fixed order. The private constructor is reached only from bind, so a binding
 * exists only when all seven lookups succeeded. The fields are final, so a binding stays tied to
 * one view tree for its whole life.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class WindowMapSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mapSettingsCard;

  @NonNull
  public final TextView markerOptionsTitle;

  @NonNull
  public final ImageView settingsExit;

  @NonNull
  public final Switch switchOffenders;

  @NonNull
  public final Switch switchOffices;

  @NonNull
  public final Switch switchSatellite;

  @NonNull
  public final Switch switchShelters;

  @NonNull
  public final TextView viewOptionsTitle;

  private WindowMapSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mapSettingsCard, @NonNull TextView markerOptionsTitle,
      @NonNull ImageView settingsExit, @NonNull Switch switchOffenders,
      @NonNull Switch switchOffices, @NonNull Switch switchSatellite,
      @NonNull Switch switchShelters, @NonNull TextView viewOptionsTitle) {
    this.rootView = rootView;
    this.mapSettingsCard = mapSettingsCard;
    this.markerOptionsTitle = markerOptionsTitle;
    this.settingsExit = settingsExit;
    this.switchOffenders = switchOffenders;
    this.switchOffices = switchOffices;
    this.switchSatellite = switchSatellite;
    this.switchShelters = switchShelters;
    this.viewOptionsTitle = viewOptionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching here. The root's layout parameters from XML are not
    // turned into LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_map_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowMapSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // mapSettingsCard is the root itself, so it is cast rather than searched for, since
      // findChildViewById only walks descendants and would not find it. It is assigned before id
      // is first set, and that needs no id because this step never breaks out.
      RelativeLayout mapSettingsCard = (RelativeLayout) rootView;

      id = R.id.marker_options_title;
      TextView markerOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerOptionsTitle == null) {
        break missingId;
      }

      id = R.id.settings_exit;
      ImageView settingsExit = ViewBindings.findChildViewById(rootView, id);
      if (settingsExit == null) {
        break missingId;
      }

      id = R.id.switch_offenders;
      // This is android.widget.Switch. The layout must declare this widget type or a subclass,
      // because the generic result of findChildViewById is cast to the declared type and a
      // mismatch throws ClassCastException.
      Switch switchOffenders = ViewBindings.findChildViewById(rootView, id);
      if (switchOffenders == null) {
        break missingId;
      }

      id = R.id.switch_offices;
      Switch switchOffices = ViewBindings.findChildViewById(rootView, id);
      if (switchOffices == null) {
        break missingId;
      }

      id = R.id.switch_satellite;
      Switch switchSatellite = ViewBindings.findChildViewById(rootView, id);
      if (switchSatellite == null) {
        break missingId;
      }

      id = R.id.switch_shelters;
      Switch switchShelters = ViewBindings.findChildViewById(rootView, id);
      if (switchShelters == null) {
        break missingId;
      }

      id = R.id.view_options_title;
      TextView viewOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionsTitle == null) {
        break missingId;
      }

      return new WindowMapSettingsBinding((RelativeLayout) rootView, mapSettingsCard,
          markerOptionsTitle, settingsExit, switchOffenders, switchOffices, switchSatellite,
          switchShelters, viewOptionsTitle);
    }
    // With seven lookups, id ends on whichever of them failed first. For example, a layout missing
    // switch_satellite and switch_shelters reports only switch_satellite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
