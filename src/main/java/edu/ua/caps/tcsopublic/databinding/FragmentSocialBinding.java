/*
 * Gives typed access to the views of the fragment_social layout: a LinearLayout root, a TabLayout
 * with ID tl_social and a ViewPager with ID vp_social. Both inflate overloads inflate that layout
 * and pass the result to bind. bind looks up the two children in that order and builds the binding
 * only if it finds both. Otherwise it throws a NullPointerException naming the first ID it could
 * not find.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import edu.ua.caps.tcsopublic.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlSocial;

  @NonNull
  public final ViewPager vpSocial;

  /**
   * Private; bind is the only caller, so all three fields are set only after every lookup has
   * returned a view.
   */
  private FragmentSocialBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlSocial,
      @NonNull ViewPager vpSocial) {
    this.rootView = rootView;
    this.tlSocial = tlSocial;
    this.vpSocial = vpSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters, and the addView
    // below does the attaching. If attachToParent is true with a null parent, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tl_social;
      TabLayout tlSocial = ViewBindings.findChildViewById(rootView, id);
      if (tlSocial == null) {
        break missingId;
      }

      // This is reached only once tl_social has been found. For example, if tl_social is present
      // and vp_social is absent, id is overwritten with R.id.vp_social before the break, so the
      // error names vp_social.
      id = R.id.vp_social;
      ViewPager vpSocial = ViewBindings.findChildViewById(rootView, id);
      if (vpSocial == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated layout's root is not a LinearLayout.
      return new FragmentSocialBinding((LinearLayout) rootView, tlSocial, vpSocial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
