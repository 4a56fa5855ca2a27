/*
 * Wraps the global_treatment_step_value_vertical_layout_collapsed layout with final references to
 * its ConstraintLayout root and four required child views. Callers either inflate the layout,
 * which leads into bind, or call bind on a view inflated elsewhere. bind checks the four ids in a
 * fixed order and fails on the first that is missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.textview.DrawableTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalTreatmentStepValueVerticalLayoutCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTsonicTitle;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final AppCompatTextView tvIntensityValue;

  @NonNull
  public final DrawableTextView tvTsonicTitle;

  /**
   * Reached only from bind, after every argument has been found, so each public field is non-null
   * for the life of the binding.
   */
  private GlobalTreatmentStepValueVerticalLayoutCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTsonicTitle, @NonNull TextView tvIntensity,
      @NonNull AppCompatTextView tvIntensityValue, @NonNull DrawableTextView tvTsonicTitle) {
    this.rootView = rootView;
    this.flTsonicTitle = flTsonicTitle;
    this.tvIntensity = tvIntensity;
    this.tvIntensityValue = tvIntensityValue;
    this.tvTsonicTitle = tvTsonicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTreatmentStepValueVerticalLayoutCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueVerticalLayoutCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root that
    // bind expects, even when a parent is given.
    View root = inflater.inflate(R.layout.global_treatment_step_value_vertical_layout_collapsed, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueVerticalLayoutCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If fl_tsonic_title is present but tv_intensity is not, the break leaves id at
    // R.id.tv_intensity. The thrown message names that resource even when later ids are missing
    // too.
    missingId: {
      id = R.id.fl_tsonic_title;
      FrameLayout flTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTsonicTitle == null) {
        break missingId;
      }

      id = R.id.tv_intensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tv_intensity_value;
      AppCompatTextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_title;
      DrawableTextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new GlobalTreatmentStepValueVerticalLayoutCollapsedBinding((ConstraintLayout) rootView,
          flTsonicTitle, tvIntensity, tvIntensityValue, tvTsonicTitle);
    }
    // getResourceName maps the failing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
