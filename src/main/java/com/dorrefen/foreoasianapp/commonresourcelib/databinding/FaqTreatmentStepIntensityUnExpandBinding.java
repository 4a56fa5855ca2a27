/*
 * Binds the faq_treatment_step_intensity_un_expand layout to three TextViews under a
 * ConstraintLayout root. The inflate overloads create the view tree and feed its root to bind,
 * which finds the three children by id in order and returns a binding only when all of them exist.
 * It uses the same tv_intensity, tv_intensity_title and tv_intensity_value ids as
 * FaqTreatmentStepIntensityExpandedBinding but has no buttons.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqTreatmentStepIntensityUnExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityTitle;

  @NonNull
  public final TextView tvIntensityValue;

  private FaqTreatmentStepIntensityUnExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntensity, @NonNull TextView tvIntensityTitle,
      @NonNull TextView tvIntensityValue) {
    this.rootView = rootView;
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
  public static FaqTreatmentStepIntensityUnExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepIntensityUnExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is this layout's root, with layout params from parent
    // if one is given. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_treatment_step_intensity_un_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepIntensityUnExpandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing child breaks to the throw with id set to that child's id, and children after it
    // are not searched.
    missingId: {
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new FaqTreatmentStepIntensityUnExpandBinding((ConstraintLayout) rootView, tvIntensity,
          tvIntensityTitle, tvIntensityValue);
    }
    // The exception message carries the id's resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
