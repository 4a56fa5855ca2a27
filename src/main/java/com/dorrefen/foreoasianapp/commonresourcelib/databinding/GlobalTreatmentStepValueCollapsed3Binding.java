/*
 * Holds typed references to the views of the global_treatment_step_value_collapsed3 layout, whose
 * root is a ConstraintLayout: two Groups, one ImageView and four TextViews. Both inflate overloads
 * end in bind, and bind can also be called on a view tree that was inflated elsewhere. bind looks
 * up every child once, so the final fields never change after construction. getRoot returns the
 * root view so the caller can add it to a hierarchy or use it as content.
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

public final class GlobalTreatmentStepValueCollapsed3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * toggling this field shows or hides the intensity views together; patternViewGroup does the
   * same for the pattern views.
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

  private GlobalTreatmentStepValueCollapsed3Binding(@NonNull ConstraintLayout rootView,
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
  public static GlobalTreatmentStepValueCollapsed3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueCollapsed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.global_treatment_step_value_collapsed3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueCollapsed3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it holding the first missing id. The
    // checks run in field order: if tv_intensity and tv_tsonic_title are both absent, tv_intensity
    // is the one reported.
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

      // The root must be a ConstraintLayout or this cast throws; it is reached only after all
      // seven children were found.
      return new GlobalTreatmentStepValueCollapsed3Binding((ConstraintLayout) rootView,
          intensityViewGroup, ivPatternValue, patternViewGroup, tvIntensity, tvIntensityValue,
          tvPattern, tvTsonicTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
