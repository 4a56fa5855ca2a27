/*
 * Holds typed references to the views of the global_treatment_step_value_expanded2 layout, which
 * has eleven required children. Alongside the intensity and pattern views shared with the
 * collapsed layouts, it adds a nested ConstraintLayout for pattern selection, two duration
 * ImageButtons and an arrow ImageView. Callers get an instance from inflate, or from bind on an
 * existing tree. The fields are final and fixed at construction, so listeners and text are applied
 * by whoever holds the binding. getRoot returns the outer ConstraintLayout.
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

public final class GlobalTreatmentStepValueExpanded2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches only beneath the root and never matches the root itself, so this
   * finds the inner layout under cl_pattern_select even though the root is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clPatternSelect;

  /**
   * The two duration buttons are bare references; nothing here attaches click handling, so the
   * holder of the binding has to wire both minus and plus.
   */
  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final Group intensityViewGroup;

  @NonNull
  public final ImageView ivPatternArrow;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final Group patternViewGroup;

  /**
   * Here tv_intensity is typed AppCompatTextView, while the collapsed bindings type the same id as
   * TextView. Each binding's declared types follow its own layout, so the matching view class in
   * this layout must be compatible.
   */
  @NonNull
  public final AppCompatTextView tvIntensity;

  @NonNull
  public final AppCompatTextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final AppCompatTextView tvTsonicTitle;

  private GlobalTreatmentStepValueExpanded2Binding(@NonNull ConstraintLayout rootView,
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
  public static GlobalTreatmentStepValueExpanded2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepValueExpanded2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is always the layout root. Attaching is
    // done by the explicit addView, which dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.global_treatment_step_value_expanded2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepValueExpanded2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in field order, and id is updated before each one, so a break carries the
    // first missing id. If duration_plus and tv_pattern are both absent, duration_plus is
    // reported.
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

      // This is reached only when every lookup succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new GlobalTreatmentStepValueExpanded2Binding((ConstraintLayout) rootView,
          clPatternSelect, durationMinus, durationPlus, intensityViewGroup, ivPatternArrow,
          ivPatternValue, patternViewGroup, tvIntensity, tvIntensityValue, tvPattern, tvTsonicTitle);
    }
    // The id is converted to its resource name for the exception text; an id with no resource
    // would throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
