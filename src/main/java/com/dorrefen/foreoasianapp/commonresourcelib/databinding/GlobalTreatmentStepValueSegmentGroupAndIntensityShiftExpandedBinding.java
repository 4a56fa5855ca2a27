/*
 * Holds typed references to the views of the
 * global_treatment_step_value_segment_group_and_intensity_shift_expanded layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up six required child views by
 * id and passes them to the private constructor. Every instance therefore has all six fields set.
 * A layout missing any of these ids makes bind throw instead of returning a partly filled binding.
 * The object keeps no state beyond these final references.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.textview.DrawableTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final DynamicSegmentGroup segmentGroup;

  @NonNull
  public final AppCompatTextView tvIntensityValue;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final DrawableTextView tvTitle;

  /**
   * Only bind calls this constructor, and only after each argument has been found, so none of the
   * public fields is null.
   */
  private GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageButton durationMinus,
      @NonNull ImageButton durationPlus, @NonNull DynamicSegmentGroup segmentGroup,
      @NonNull AppCompatTextView tvIntensityValue, @NonNull AppCompatTextView tvSubtitle,
      @NonNull DrawableTextView tvTitle) {
    this.rootView = rootView;
    this.durationMinus = durationMinus;
    this.durationPlus = durationPlus;
    this.segmentGroup = segmentGroup;
    this.tvIntensityValue = tvIntensityValue;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to root, but attaching is left to the
    // code below. The inflater then returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.global_treatment_step_value_segment_group_and_intensity_shift_expanded, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first view not found. For example, if segmentGroup is absent, durationMinus and durationPlus
    // are found and then dropped, and the message names R.id.segmentGroup.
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

      id = R.id.segmentGroup;
      DynamicSegmentGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.tv_intensity_value;
      AppCompatTextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding((ConstraintLayout) rootView, durationMinus, durationPlus, segmentGroup, tvIntensityValue, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception text shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
