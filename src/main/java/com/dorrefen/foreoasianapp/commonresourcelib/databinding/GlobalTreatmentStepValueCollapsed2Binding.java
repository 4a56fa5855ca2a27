/*
 * Turns a value block layout into an object with fields for a title text, intensity texts, a
 * pattern image and text, and two ConstraintLayout Group helpers. inflate inflates the layout
 * without attaching it to the root argument, optionally adds it to parent, and passes the root to
 * bind. bind finds each of the seven child ids in order and throws, naming the first id it cannot
 * find. Showing or hiding the intensity or pattern parts as a unit can go through the two Group
 * fields, since a Group applies its visibility to the views it references.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalTreatmentStepValueCollapsed2Binding implements ViewBinding {
  /**
   * This holds the root view itself. bind casts it to ConstraintLayout and does not look it up by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group helper, so setting its visibility changes every view it
   * references, not just this object.
   */
  @NonNull
  public final Group intensityViewGroup;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final Group patternViewGroup;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvTsonicTitle;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups have
   * succeeded.
   */
  private GlobalTreatmentStepValueCollapsed2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group intensityViewGroup, @NonNull ImageView ivPatternValue,
      @NonNull Group patternViewGroup, @NonNull TextView tvIntensity,
      @NonNull TextView tvIntensityValue, @NonNull TextView tvPattern,
      @NonNull TextView tvTsonicTitle) {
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
  public static GlobalTreatmentStepValueCollapsed2Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueCollapsed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root even when parent is given,
    // and parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.global_treatment_step_value_collapsed2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueCollapsed2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // Each failed lookup breaks to the throw after this block. The return inside runs only when
    // all seven views were found.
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
      TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_title;
      TextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Otherwise it throws ClassCastException
      // rather than the missing-view exception.
      return new GlobalTreatmentStepValueCollapsed2Binding((ConstraintLayout) rootView,
          intensityViewGroup, ivPatternValue, patternViewGroup, tvIntensity, tvIntensityValue,
          tvPattern, tvTsonicTitle);
    }
    // This line is reached only through a break, with id set to the failed lookup. For example, if
    // tv_pattern is absent, the message names tv_pattern, because the four lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
