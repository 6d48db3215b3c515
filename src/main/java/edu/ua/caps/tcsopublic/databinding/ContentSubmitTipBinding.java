/*
 * Wraps the submit-tip content layout: inflate builds the view tree from
 * R.layout.content_submit_tip and hands its root to bind. bind looks up fifteen child views by id
 * and keeps them as public final fields beside the LinearLayout root: the add-photo button, two
 * text fields, the category radio group with its six radio buttons, the photo list and four text
 * labels. Callers then reach the form controls through these fields instead of repeated id
 * lookups. bind either finds every view and returns a complete binding or throws, so a returned
 * instance never holds a null field.
 */
package edu.ua.caps.tcsopublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.ua.caps.tcsopublic.R;

/**
 * Holds only view references captured once at bind time; nothing is looked up again later, so a
 * view swapped into the tree afterward is not reflected in these fields.
 */
public final class ContentSubmitTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitTipAddPhoto;

  @NonNull
  public final EditText etSubmitTipDescription;

  @NonNull
  public final EditText etSubmitTipSuspectName;

  @NonNull
  public final RadioGroup radioSubmitTipCategories;

  @NonNull
  public final RadioButton radioSubmitTipCriminalActivity;

  @NonNull
  public final RadioButton radioSubmitTipDrugActivity;

  @NonNull
  public final RadioButton radioSubmitTipFugitiveTip;

  @NonNull
  public final RadioButton radioSubmitTipOther;

  @NonNull
  public final RadioButton radioSubmitTipSchoolTip;

  @NonNull
  public final RadioButton radioSubmitTipUnsolvedCrime;

  @NonNull
  public final RecyclerView rvSubmitTipPhotos;

  @NonNull
  public final TextView tvMaxCountSubmitPhotos;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvRemovePhotoHint;

  @NonNull
  public final TextView tvSubmitTipAttachmentTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ContentSubmitTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitTipAddPhoto, @NonNull EditText etSubmitTipDescription,
      @NonNull EditText etSubmitTipSuspectName, @NonNull RadioGroup radioSubmitTipCategories,
      @NonNull RadioButton radioSubmitTipCriminalActivity,
      @NonNull RadioButton radioSubmitTipDrugActivity, @NonNull RadioButton radioSubmitTipFugitiveTip,
      @NonNull RadioButton radioSubmitTipOther, @NonNull RadioButton radioSubmitTipSchoolTip,
      @NonNull RadioButton radioSubmitTipUnsolvedCrime, @NonNull RecyclerView rvSubmitTipPhotos,
      @NonNull TextView tvMaxCountSubmitPhotos, @NonNull TextView tvPhotoCount,
      @NonNull TextView tvRemovePhotoHint, @NonNull TextView tvSubmitTipAttachmentTitle) {
    this.rootView = rootView;
    this.buttonSubmitTipAddPhoto = buttonSubmitTipAddPhoto;
    this.etSubmitTipDescription = etSubmitTipDescription;
    this.etSubmitTipSuspectName = etSubmitTipSuspectName;
    this.radioSubmitTipCategories = radioSubmitTipCategories;
    this.radioSubmitTipCriminalActivity = radioSubmitTipCriminalActivity;
    this.radioSubmitTipDrugActivity = radioSubmitTipDrugActivity;
    this.radioSubmitTipFugitiveTip = radioSubmitTipFugitiveTip;
    this.radioSubmitTipOther = radioSubmitTipOther;
    this.radioSubmitTipSchoolTip = radioSubmitTipSchoolTip;
    this.radioSubmitTipUnsolvedCrime = radioSubmitTipUnsolvedCrime;
    this.rvSubmitTipPhotos = rvSubmitTipPhotos;
    this.tvMaxCountSubmitPhotos = tvMaxCountSubmitPhotos;
    this.tvPhotoCount = tvPhotoCount;
    this.tvRemovePhotoHint = tvRemovePhotoHint;
    this.tvSubmitTipAttachmentTitle = tvSubmitTipAttachmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached to a container nor given layout
   * params from one.
   */
  @NonNull
  public static ContentSubmitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubmitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so bind receives the
    // layout's own root. Passing true to the inflater would make it return the parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.content_submit_tip, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called directly on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubmitTipBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the block, id
    // still names the view that was not found.
    int id;
    // The labeled block is left by break on the first missing view, and leaving it leads only to
    // the error path below; success returns from inside. Lookups run in a fixed order, so if both
    // the add-photo button and the description field are missing, only button_submit_tip_add_photo
    // is reported.
    missingId: {
      id = R.id.button_submit_tip_add_photo;
      Button buttonSubmitTipAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitTipAddPhoto == null) {
        break missingId;
      }

      id = R.id.et_submit_tip_description;
      EditText etSubmitTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitTipDescription == null) {
        break missingId;
      }

      id = R.id.et_submit_tip_suspectName;
      EditText etSubmitTipSuspectName = ViewBindings.findChildViewById(rootView, id);
      if (etSubmitTipSuspectName == null) {
        break missingId;
      }

      id = R.id.radio_submit_tip_categories;
      RadioGroup radioSubmitTipCategories = ViewBindings.findChildViewById(rootView, id);
      if (radioSubmitTipCategories == null) {
        break missingId;
      }

      id = R.id.radio_submit_tip_criminal_activity;
      RadioButton radioSubmitTipCriminalActivity = ViewBindings.findChildViewById(rootView, id);
      if (radioSubmitTipCriminalActivity == null) {
        break missingId;
      }

      id = R.id.radio_submit_tip_drug_activity;
      RadioButton radioSubmitTipDrugActivity = ViewBindings.findChildViewById(rootView, id);
      if (radioSubmitTipDrugActivity == null) {
        break missingId;
      }

      id = R.id.radio_submit_tip_fugitive_tip;
      RadioButton radioSubmitTipFugitiveTip = ViewBindings.findChildViewById(rootView, id);
      if (radioSubmitTipFugitiveTip == null) {
        break missingId;
      }

      id = R.id.radio_submit_tip_other;
      RadioButton radioSubmitTipOther = ViewBindings.findChildViewById(rootView, id);
      if (radioSubmitTipOther == null) {
        break missingId;
      }

      id = R.id.radio_submit_tip_school_tip;
      RadioButton radioSubmitTipSchoolTip = ViewBindings.findChildViewById(rootView, id);
      if (radioSubmitTipSchoolTip == null) {
        break missingId;
      }

      id = R.id.radio_submit_tip_unsolved_crime;
      RadioButton radioSubmitTipUnsolvedCrime = ViewBindings.findChildViewById(rootView, id);
      if (radioSubmitTipUnsolvedCrime == null) {
        break missingId;
      }

      id = R.id.rv_submit_tip_photos;
      RecyclerView rvSubmitTipPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmitTipPhotos == null) {
        break missingId;
      }

      id = R.id.tv_max_count_submit_photos;
      TextView tvMaxCountSubmitPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCountSubmitPhotos == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_remove_photo_hint;
      TextView tvRemovePhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePhotoHint == null) {
        break missingId;
      }

      id = R.id.tv_submit_tip_attachment_title;
      TextView tvSubmitTipAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTipAttachmentTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ContentSubmitTipBinding((LinearLayout) rootView, buttonSubmitTipAddPhoto,
          etSubmitTipDescription, etSubmitTipSuspectName, radioSubmitTipCategories,
          radioSubmitTipCriminalActivity, radioSubmitTipDrugActivity, radioSubmitTipFugitiveTip,
          radioSubmitTipOther, radioSubmitTipSchoolTip, radioSubmitTipUnsolvedCrime,
          rvSubmitTipPhotos, tvMaxCountSubmitPhotos, tvPhotoCount, tvRemovePhotoHint,
          tvSubmitTipAttachmentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
