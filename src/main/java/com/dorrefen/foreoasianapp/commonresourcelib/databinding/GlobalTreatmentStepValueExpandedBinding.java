/*
 * Holds typed references to the views of the global_treatment_step_value_expanded layout. It has
 * the same eleven ids and field types as the expanded2 binding and differs only in the layout it
 * inflates. The inflate path and bind both end in a single constructor call after every child has
 * been found, so a returned instance always has all of its fields set. getRoot gives back the
 * outer ConstraintLayout for placement in a hierarchy.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalTreatmentStepValueExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an inner ConstraintLayout under cl_pattern_select. It is found among the root's
   * descendants, never as the root itself, because the child search starts below rootView.
   */
  @NonNull
  public final ConstraintLayout clPatternSelect;

  /**
   * durationMinus and durationPlus are exposed as ImageButtons; no listener is set on them here.
   */
  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final Group intensityViewGroup;

  /**
   * The arrow image sits next to ivPatternValue and is held separately, so each of the two images
   * can be changed on its own.
   */
  @NonNull
  public final ImageView ivPatternArrow;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final Group patternViewGroup;

  @NonNull
  public final AppCompatTextView tvIntensity;

  /**
   * Because the lookup is an unchecked generic cast, the layout's view under tv_intensity_value
   * must be an AppCompatTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final AppCompatTextView tvTsonicTitle;

  private GlobalTreatmentStepValueExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatternSelect, @NonNull ImageButton durationMinus,
      @NonNull ImageButton durationPlus, @NonNull Group intensityViewGroup,
      @NonNull ImageView ivPatternArrow, @NonNull ImageView ivPatternValue,
      @NonNull Group patternViewGroup, @NonNull AppCompatTextView tvIntensity,
      @NonNull AppCompatTextView tvIntensityValue, @NonNull TextView tvPattern,
      @NonNull AppCompatTextView tvTsonicTitle) {
    this.rootView = rootView;
    this.clPatternSelect = clPatternSelect;
    this.durationMinus = durationMinus;
    this.durationPlus = durationPlus;
    this.intensityViewGroup = intensityViewGroup;
    this.ivPatternArrow = ivPatternArrow;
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
  public static GlobalTreatmentStepValueExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params at inflation, and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root and still
    // gives it parent-derived layout params. The explicit addView that follows requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.global_treatment_step_value_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in field order and id is set before each one, so the first absent view is the one
    // named. For example, with cl_pattern_select missing, no later id is ever checked.
    missingId: {
      id = R.id.cl_pattern_select;
      ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPatternSelect == null) {
        break missingId;
      }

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

      id = R.id.intensity_view_group;
      Group intensityViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (intensityViewGroup == null) {
        break missingId;
      }

      id = R.id.iv_pattern_arrow;
      ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternArrow == null) {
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
      AppCompatTextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      // The constructor receives all eleven non-null children; casting the root here fails if the
      // layout's top element is not a ConstraintLayout.
      return new GlobalTreatmentStepValueExpandedBinding((ConstraintLayout) rootView,
          clPatternSelect, durationMinus, durationPlus, intensityViewGroup, ivPatternArrow,
          ivPatternValue, patternViewGroup, tvIntensity, tvIntensityValue, tvPattern, tvTsonicTitle);
    }
    // The exception message includes the resource name of the missing view, resolved from the id
    // in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
