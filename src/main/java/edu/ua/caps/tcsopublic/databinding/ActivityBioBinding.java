/*
 * Binds the bio screen layout: its RelativeLayout root, a nested ContentBioBinding for the
 * included content, and a Toolbar. inflate creates the views from the activity_bio layout and
 * hands the root to bind, which looks up each required child by id in a fixed order and throws as
 * soon as one is missing.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class ActivityBioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentBioBinding contentBioLayout;

  @NonNull
  public final Toolbar tipToolbarBio;

  private ActivityBioBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentBioBinding contentBioLayout, @NonNull Toolbar tipToolbarBio) {
    this.rootView = rootView;
    this.contentBioLayout = contentBioLayout;
    this.tipToolbarBio = tipToolbarBio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout parameters; attaching is done
    // separately by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_bio_layout;
      View contentBioLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentBioLayout == null) {
        break missingId;
      }
      ContentBioBinding binding_contentBioLayout = ContentBioBinding.bind(contentBioLayout);

      id = R.id.tip_toolbar_bio;
      Toolbar tipToolbarBio = ViewBindings.findChildViewById(rootView, id);
      if (tipToolbarBio == null) {
        break missingId;
      }

      return new ActivityBioBinding((RelativeLayout) rootView, binding_contentBioLayout,
          tipToolbarBio);
    }
    // id still holds the lookup that failed; because content_bio_layout is checked first, a layout
    // missing both views reports that id, with a message ending in id/content_bio_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
