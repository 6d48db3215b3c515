/*
 * Binds the fragment_home layout: inflate builds the tree, and bind fills fourteen public final
 * fields beside the LinearLayout root. Thirteen of them are views looked up by id: two buttons,
 * three floating action buttons, an image and a text view, two progress bars, two RecyclerViews, a
 * swipe-refresh layout and a scroll view. The fourteenth, fragHomeLinearLayout, is the root
 * itself. bind checks the ids in a fixed order and throws on the first one absent, so a returned
 * binding always has every field set.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import edu.ua.caps.tcsopublic.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHomeSeeAllArrests;

  @NonNull
  public final Button btnHomeSeeAllMostWanted;

  @NonNull
  public final FloatingActionButton fabHomeCall911;

  @NonNull
  public final FloatingActionButton fabHomeCallOffice;

  @NonNull
  public final FloatingActionButton fabHomeSubmitTip;

  /**
   * Refers to the same LinearLayout as rootView, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout fragHomeLinearLayout;

  @NonNull
  public final ImageView ivHomeCard;

  @NonNull
  public final ProgressBar pbHomeMw;

  @NonNull
  public final ProgressBar pbHomeRa;

  @NonNull
  public final RecyclerView rvHomeRecentArrests;

  @NonNull
  public final RecyclerView rvHomeRecentMostWanted;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final ScrollView svHome;

  @NonNull
  public final TextView tvHomeCard;

  /**
   * Private, so every instance comes from bind with all fifteen arguments already checked.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnHomeSeeAllArrests,
      @NonNull Button btnHomeSeeAllMostWanted, @NonNull FloatingActionButton fabHomeCall911,
      @NonNull FloatingActionButton fabHomeCallOffice,
      @NonNull FloatingActionButton fabHomeSubmitTip,
      @NonNull LinearLayout fragHomeLinearLayout, @NonNull ImageView ivHomeCard,
      @NonNull ProgressBar pbHomeMw, @NonNull ProgressBar pbHomeRa,
      @NonNull RecyclerView rvHomeRecentArrests, @NonNull RecyclerView rvHomeRecentMostWanted,
      @NonNull SwipeRefreshLayout srlHome, @NonNull ScrollView svHome,
      @NonNull TextView tvHomeCard) {
    this.rootView = rootView;
    this.btnHomeSeeAllArrests = btnHomeSeeAllArrests;
    this.btnHomeSeeAllMostWanted = btnHomeSeeAllMostWanted;
    this.fabHomeCall911 = fabHomeCall911;
    this.fabHomeCallOffice = fabHomeCallOffice;
    this.fabHomeSubmitTip = fabHomeSubmitTip;
    this.fragHomeLinearLayout = fragHomeLinearLayout;
    this.ivHomeCard = ivHomeCard;
    this.pbHomeMw = pbHomeMw;
    this.pbHomeRa = pbHomeRa;
    this.rvHomeRecentArrests = rvHomeRecentArrests;
    this.rvHomeRecentMostWanted = rvHomeRecentMostWanted;
    this.srlHome = srlHome;
    this.svHome = svHome;
    this.tvHomeCard = tvHomeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind searches the layout root; a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.btn_home_see_all_arrests;
      Button btnHomeSeeAllArrests = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSeeAllArrests == null) {
        break missingId;
      }

      id = R.id.btn_home_see_all_most_wanted;
      Button btnHomeSeeAllMostWanted = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSeeAllMostWanted == null) {
        break missingId;
      }

      // fab_home_call_911 is checked before fab_home_call_office and fab_home_submit_tip, so if
      // several floating buttons are missing the error names fab_home_call_911.
      id = R.id.fab_home_call_911;
      FloatingActionButton fabHomeCall911 = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeCall911 == null) {
        break missingId;
      }

      id = R.id.fab_home_call_office;
      FloatingActionButton fabHomeCallOffice = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeCallOffice == null) {
        break missingId;
      }

      id = R.id.fab_home_submit_tip;
      FloatingActionButton fabHomeSubmitTip = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeSubmitTip == null) {
        break missingId;
      }

      // Taken by cast from the root, not looked up, so it has no id to record and cannot trigger
      // the error path. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout fragHomeLinearLayout = (LinearLayout) rootView;

      id = R.id.iv_home_card;
      ImageView ivHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCard == null) {
        break missingId;
      }

      id = R.id.pb_home_mw;
      ProgressBar pbHomeMw = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeMw == null) {
        break missingId;
      }

      id = R.id.pb_home_ra;
      ProgressBar pbHomeRa = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeRa == null) {
        break missingId;
      }

      id = R.id.rv_home_recent_arrests;
      RecyclerView rvHomeRecentArrests = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecentArrests == null) {
        break missingId;
      }

      id = R.id.rv_home_recent_most_wanted;
      RecyclerView rvHomeRecentMostWanted = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecentMostWanted == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SwipeRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      // svHome and srlHome are both found from rootView, so each lookup succeeds at whatever depth
      // the view sits; the binding does not record how they nest.
      id = R.id.sv_home;
      ScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.tv_home_card;
      TextView tvHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCard == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView is cast again for the root field,
      // the same object as fragHomeLinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, btnHomeSeeAllArrests,
          btnHomeSeeAllMostWanted, fabHomeCall911, fabHomeCallOffice, fabHomeSubmitTip,
          fragHomeLinearLayout, ivHomeCard, pbHomeMw, pbHomeRa, rvHomeRecentArrests,
          rvHomeRecentMostWanted, srlHome, svHome, tvHomeCard);
    }
    // Reached only through a break; the recorded id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
