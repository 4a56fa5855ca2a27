/*
 * Holds typed references to the views of the global_treatment_step_value_collapsed layout. It has
 * the same seven ids as the collapsed3 binding, but two of its fields use narrower types:
 * tv_intensity_value is an AppCompatTextView and tv_tsonic_title is a DrawableTextView. The
 * inflate overloads produce the root view and pass it to bind, which resolves every child once
 * into final fields. getRoot exposes the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.textview.DrawableTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalTreatmentStepValueCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group intensityViewGroup;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final Group patternViewGroup;

  @NonNull
  public final TextView tvIntensity;

  /**
   * findChildViewById returns an unchecked generic type, so the view under tv_intensity_value in
   * the layout must be an AppCompatTextView or a subclass; any other class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  /**
   * The same type rule applies here: the layout must declare a DrawableTextView, or a subclass of
   * it, under tv_tsonic_title.
   */
  @NonNull
  public final DrawableTextView tvTsonicTitle;

  private GlobalTreatmentStepValueCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group intensityViewGroup, @NonNull ImageView ivPatternValue,
      @NonNull Group patternViewGroup, @NonNull TextView tvIntensity,
      @NonNull AppCompatTextView tvIntensityValue, @NonNull TextView tvPattern,
      @NonNull DrawableTextView tvTsonicTitle) {
    this.rootView = rootView;
    this.intensityViewGroup = intensityViewGroup;
    this.ivPatternValue = ivPatternValue;
    this.patternViewGroup = patternViewGroup;
    this.tvIntensity = tvIntensity;
    this.tvIntensityValue = tvIntensityValue;
    this.tvPattern = tvPattern;
    this.tvTsonicTitle = tvTsonicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTreatmentStepValueCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root keeps no layout params from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params without adding
    // the view. The manual addView below then attaches it, which is why a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.global_treatment_step_value_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueCollapsedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id names the first absent view in field order. For example, if only tv_pattern
    // is missing, every earlier lookup succeeds and tv_pattern is reported.
    missingId: {
      id = R.id.intensity_view_group;
      Group intensityViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (intensityViewGroup == null) {
        break missingId;
      }

      id = R.id.iv_pattern_value;
      ImageView ivPatternValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternValue == null) {
        break missingId;
      }

      id = R.id.pattern_view_group;
      Group patternViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (patternViewGroup == null) {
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

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_title;
      DrawableTextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root throws
      // ClassCastException only after all the child lookups have passed.
      return new GlobalTreatmentStepValueCollapsedBinding((ConstraintLayout) rootView,
          intensityViewGroup, ivPatternValue, patternViewGroup, tvIntensity, tvIntensityValue,
          tvPattern, tvTsonicTitle);
    }
    // The numeric id is converted to its package:type/entry resource name so the exception shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
