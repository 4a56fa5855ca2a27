/*
 * Holds typed references to the views of the
 * global_treatment_step_value_intensity_segment_group_expanded layout: a DynamicSegmentGroup, an
 * AppCompatTextView subtitle and a DrawableTextView title under a ConstraintLayout root. Unlike
 * the other step-value layouts, its ids are camelCase, so the R.id names it uses differ in style
 * from theirs. inflate produces the root and passes it to bind, which resolves the three children
 * once into final fields, and getRoot returns the root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.textview.DrawableTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this id with DynamicSegmentGroup or a subclass, because the generic
   * lookup casts without checking and a mismatch throws ClassCastException.
   */
  @NonNull
  public final DynamicSegmentGroup segmentGroup;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final DrawableTextView tvTitle;

  private GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding(
      @NonNull ConstraintLayout rootView, @NonNull DynamicSegmentGroup segmentGroup,
      @NonNull AppCompatTextView tvSubtitle, @NonNull DrawableTextView tvTitle) {
    this.rootView = rootView;
    this.segmentGroup = segmentGroup;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params, but the inflater does not attach the view. The
    // following addView does that, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.global_treatment_step_value_intensity_segment_group_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only three lookups run, in the order segmentGroup, tvSubtitle, tvTitle. If several are
    // missing, the first in that order is the one reported.
    missingId: {
      id = R.id.segmentGroup;
      DynamicSegmentGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DrawableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it happens only after all
      // three children exist.
      return new GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding((ConstraintLayout) rootView,
          segmentGroup, tvSubtitle, tvTitle);
    }
    // The id is resolved to its package:type/entry name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
