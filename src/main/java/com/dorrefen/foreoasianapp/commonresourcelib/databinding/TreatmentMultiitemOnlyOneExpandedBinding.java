/*
 * Binds the views of the treatment_multiitem_only_one_expanded layout to typed fields, so callers
 * can reach each child without calling findViewById themselves. Both inflate methods inflate the
 * layout and hand the root to bind. bind looks up each required child under the root by ID and
 * passes them all to the private constructor. If any child is missing, bind throws before any
 * binding object exists. The root must be a ConstraintLayout: bind casts it, and the binding
 * exposes it both through getRoot and as constStepExpanded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TreatmentMultiitemOnlyOneExpandedBinding implements ViewBinding {
  /**
   * The inflated or supplied root view, returned by getRoot. It is the same object as
   * constStepExpanded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPatternSelect;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Not looked up by ID. bind assigns the cast root view here, so this field and getRoot refer to
   * one instance.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivManualArrowIcon;

  @NonNull
  public final ImageView ivPatternArrow;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final ConstraintLayout layoutController;

  /**
   * A ShadowLayout from the shadowlayoutlib library. The layout must declare layout_shadow as that
   * type, or the typed lookup in bind will not match.
   */
  @NonNull
  public final ShadowLayout layoutShadow;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvTsonicTitle;

  @NonNull
  public final View viewBg1;

  /**
   * Typed as ConstraintLayout, while viewBg1 is a plain View. If the layout changes the element
   * type of view_bg_2, this field and its lookup in bind must change with it.
   */
  @NonNull
  public final ConstraintLayout viewBg2;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private, so bind is the only way to get an instance. By the time this runs, every view
   * argument has passed bind's null checks.
   */
  private TreatmentMultiitemOnlyOneExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatternSelect, @NonNull ConstraintLayout constContent,
      @NonNull ConstraintLayout constStepExpanded, @NonNull ImageButton durationMinus,
      @NonNull ImageButton durationPlus, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ImageView ivPatternArrow,
      @NonNull ImageView ivPatternValue, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvIntensity, @NonNull TextView tvIntensityValue, @NonNull TextView tvPattern,
      @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
      @NonNull TextView tvTsonicTitle, @NonNull View viewBg1, @NonNull ConstraintLayout viewBg2,
      @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.clPatternSelect = clPatternSelect;
    this.constContent = constContent;
    this.constStepExpanded = constStepExpanded;
    this.durationMinus = durationMinus;
    this.durationPlus = durationPlus;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.ivPatternArrow = ivPatternArrow;
    this.ivPatternValue = ivPatternValue;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvIntensity = tvIntensity;
    this.tvIntensityValue = tvIntensityValue;
    this.tvPattern = tvPattern;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
    this.tvTsonicTitle = tvTsonicTitle;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewDashLine = viewDashLine;
    this.viewDashLineTop = viewDashLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentMultiitemOnlyOneExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. LayoutInflater then ignores the root element's layout_* attributes,
    // because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentMultiitemOnlyOneExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The inflater still uses parent to create
    // correct layout params, but the view is added by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.treatment_multiitem_only_one_expanded, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated view goes through the same
    // missing-view checks as an existing one.
    return bind(root);
  }

  @NonNull
  public static TreatmentMultiitemOnlyOneExpandedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. The error message below is built from it.
    int id;
    // Each lookup sets id before searching, and a null result breaks straight out of this block.
    // The lookups run in a fixed order, so the first missing view in that order is the one
    // reported. For example, if both tv_pattern and tv_step_name were absent, the message would
    // name tv_pattern.
    missingId: {
      id = R.id.cl_pattern_select;
      // ViewBindings.findChildViewById searches only the root's descendants, and its generic
      // return type is inferred from the assignment target.
      ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPatternSelect == null) {
        break missingId;
      }

      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ConstraintLayout. That happens when
      // bind is handed a view that was not inflated from this layout.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivManualArrowIcon;
      ImageView ivManualArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManualArrowIcon == null) {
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

      id = R.id.layout_controller;
      ConstraintLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.layout_shadow;
      ShadowLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.tv_current_phase;
      TextView tvCurrentPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhase == null) {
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

      id = R.id.tv_phase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tv_step_time;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_title;
      TextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      ConstraintLayout viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_dash_line;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.view_dash_line_top;
      View viewDashLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLineTop == null) {
        break missingId;
      }

      // This is reached only when all required lookups succeed, so every field of the new binding
      // is non-null.
      return new TreatmentMultiitemOnlyOneExpandedBinding((ConstraintLayout) rootView,
          clPatternSelect, constContent, constStepExpanded, durationMinus, durationPlus, ivIcon,
          ivManualArrowIcon, ivPatternArrow, ivPatternValue, layoutController, layoutShadow,
          tvCurrentPhase, tvIntensity, tvIntensityValue, tvPattern, tvPhase, tvStepName, tvStepTime,
          tvTsonicTitle, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // getResourceName turns the failing numeric ID into a readable name of the form
    // package:id/entry. For a missing tv_step_time, the name ends in id/tv_step_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException with the resource name appended,
    // rather than letting a null field surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
