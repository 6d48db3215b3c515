/*
 * Binds the fragment_alerts layout to three child views under a FrameLayout root: the no_alerts
 * text view, the rv_alerts list and the srl_alerts swipe-refresh container. inflate builds the
 * tree and passes the root to bind. bind checks the three ids in that order and either returns a
 * binding holding all of them or throws, naming the first one not found.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

public final class FragmentAlertsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noAlerts;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final SwipeRefreshLayout srlAlerts;

  private FragmentAlertsBinding(@NonNull FrameLayout rootView, @NonNull TextView noAlerts,
      @NonNull RecyclerView rvAlerts, @NonNull SwipeRefreshLayout srlAlerts) {
    this.rootView = rootView;
    this.noAlerts = noAlerts;
    this.rvAlerts = rvAlerts;
    this.srlAlerts = srlAlerts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; a true attachToParent needs a non-null
    // parent, which is then given the root by addView.
    View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both rv_alerts and srl_alerts are missing, id holds
    // rv_alerts when the break happens, so that name is the one reported.
    missingId: {
      id = R.id.no_alerts;
      TextView noAlerts = ViewBindings.findChildViewById(rootView, id);
      if (noAlerts == null) {
        break missingId;
      }

      id = R.id.rv_alerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.srl_alerts;
      // Found from rootView like the other views, so the lookup does not depend on whether this
      // container wraps the list or sits beside it.
      SwipeRefreshLayout srlAlerts = ViewBindings.findChildViewById(rootView, id);
      if (srlAlerts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAlertsBinding((FrameLayout) rootView, noAlerts, rvAlerts, srlAlerts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
