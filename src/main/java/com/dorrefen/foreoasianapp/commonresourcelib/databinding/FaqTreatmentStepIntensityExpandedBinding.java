/*
 * Binds the faq_treatment_step_intensity_expanded layout to two ImageButtons and three TextViews
 * under a ConstraintLayout root. Each inflate overload turns the layout into a view tree and
 * passes it to bind, which also works on its own with an already inflated view. bind checks each
 * child in a fixed order and builds the binding only when all five are present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqTreatmentStepIntensityExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * durationMinus and durationPlus are only references to the buttons; no listener is set on them
   * in this class.
   */
  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityTitle;

  @NonNull
  public final TextView tvIntensityValue;

  private FaqTreatmentStepIntensityExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton durationMinus, @NonNull ImageButton durationPlus,
      @NonNull TextView tvIntensity, @NonNull TextView tvIntensityTitle,
      @NonNull TextView tvIntensityValue) {
    this.rootView = rootView;
    this.durationMinus = durationMinus;
    this.durationPlus = durationPlus;
    this.tvIntensity = tvIntensity;
    this.tvIntensityTitle = tvIntensityTitle;
    this.tvIntensityValue = tvIntensityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTreatmentStepIntensityExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepIntensityExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. When attachToParent is true, the
    // root is added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.faq_treatment_step_intensity_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepIntensityExpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If duration_plus is missing, the break after its lookup skips the remaining three lookups
    // and the return, leaving id set to duration_plus for the message.
    missingId: {
      id = R.id.duration_minus;
      ImageButton durationMinus = ViewBindings.findChildViewById(rootView, id);
      if (durationMinus == null) {
        break missingId;
      }

      id = R.id.duration_plus;
      ImageButton durationPlus = ViewBindings.findChildViewById(rootView, id);
      if (durationPlus == null) {
        break missingId;
      }

      id = R.id.tv_intensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tv_intensity_title;
      TextView tvIntensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityTitle == null) {
        break missingId;
      }

      id = R.id.tv_intensity_value;
      TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
        break missingId;
      }

      return new FaqTreatmentStepIntensityExpandedBinding((ConstraintLayout) rootView,
          durationMinus, durationPlus, tvIntensity, tvIntensityTitle, tvIntensityValue);
    }
    // getResourceName maps the int id to its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
