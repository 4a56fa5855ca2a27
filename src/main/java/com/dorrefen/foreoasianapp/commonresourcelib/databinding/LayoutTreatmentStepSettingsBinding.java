/*
 * Binds the layout_treatment_step_settings layout to six typed child references plus its
 * ConstraintLayout root. inflate builds the tree, optionally attaches it to a parent, and passes
 * it to bind. bind looks the six ids up in a fixed order and either returns a binding or throws,
 * naming the first id it could not find. Its fields are final, so they never change after that.
 * Callers reach the list, card, icon and text views through the public fields and the root through
 * getRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutTreatmentStepSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView treatmentPlanIconView;

  @NonNull
  public final CardView treatmentSettingCardView;

  @NonNull
  public final TextView treatmentSettingDescView;

  @NonNull
  public final RecyclerView treatmentSettingRecyclerView;

  @NonNull
  public final AppCompatTextView treatmentSettingSubtitleView;

  @NonNull
  public final TextView treatmentSettingTitleView;

  private LayoutTreatmentStepSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView treatmentPlanIconView, @NonNull CardView treatmentSettingCardView,
      @NonNull TextView treatmentSettingDescView,
      @NonNull RecyclerView treatmentSettingRecyclerView,
      @NonNull AppCompatTextView treatmentSettingSubtitleView,
      @NonNull TextView treatmentSettingTitleView) {
    this.rootView = rootView;
    this.treatmentPlanIconView = treatmentPlanIconView;
    this.treatmentSettingCardView = treatmentSettingCardView;
    this.treatmentSettingDescView = treatmentSettingDescView;
    this.treatmentSettingRecyclerView = treatmentSettingRecyclerView;
    this.treatmentSettingSubtitleView = treatmentSettingSubtitleView;
    this.treatmentSettingTitleView = treatmentSettingTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreatmentStepSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's own layout attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreatmentStepSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived; the tree is added separately below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_treatment_step_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreatmentStepSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The six lookups run in this order and stop at the first null. If, say, the third (the
      // description view) is absent, id still holds its id at the break, and the last three are
      // never searched.
      id = R.id.treatment_Plan_Icon_View;
      ImageView treatmentPlanIconView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPlanIconView == null) {
        break missingId;
      }

      id = R.id.treatment_Setting_CardView;
      CardView treatmentSettingCardView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettingCardView == null) {
        break missingId;
      }

      id = R.id.treatment_Setting_Desc_View;
      TextView treatmentSettingDescView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettingDescView == null) {
        break missingId;
      }

      id = R.id.treatment_Setting_RecyclerView;
      RecyclerView treatmentSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettingRecyclerView == null) {
        break missingId;
      }

      id = R.id.treatment_Setting_Subtitle_View;
      // The lookup's result is cast to the declared type, so the view under this id must be an
      // AppCompatTextView or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView treatmentSettingSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettingSubtitleView == null) {
        break missingId;
      }

      id = R.id.treatment_Setting_Title_View;
      TextView treatmentSettingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettingTitleView == null) {
        break missingId;
      }

      // Every reference is non-null by this point, matching the @NonNull fields. The root cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTreatmentStepSettingsBinding((ConstraintLayout) rootView,
          treatmentPlanIconView, treatmentSettingCardView, treatmentSettingDescView,
          treatmentSettingRecyclerView, treatmentSettingSubtitleView, treatmentSettingTitleView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the
    // NullPointerException message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
