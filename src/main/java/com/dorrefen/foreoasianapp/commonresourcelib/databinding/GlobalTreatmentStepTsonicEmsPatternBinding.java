/*
 * Wraps the collapsed treatment-step layout, which holds two value rows (one under const_tsonic
 * and one under const_ems), so callers use typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind finds every required child, wraps the two rows in
 * GlobalTreatmentStepValueCollapsedBinding, and only then calls the private constructor. All
 * fields are final and set once, so an instance stays tied to the view tree it was built from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout;

public final class GlobalTreatmentStepTsonicEmsPatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Not a raw view: the included row under const_ems is wrapped in its own binding, so its inner
   * views are reached through that binding's fields.
   */
  @NonNull
  public final GlobalTreatmentStepValueCollapsedBinding constEms;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so a change made through
   * either affects the same view.
   */
  @NonNull
  public final ConstraintLayout constStep;

  @NonNull
  public final GlobalTreatmentStepValueCollapsedBinding constTsonic;

  /**
   * Typed as FrameLayout in this collapsed layout, while the expanded layouts give the same id a
   * SwapChildLinearLayout, so code shared across them cannot assume one type.
   */
  @NonNull
  public final FrameLayout flTsonicEms;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivManualArrowIcon;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ShadowLayout layoutShadow;

  /**
   * Only this collapsed layout has this view, and bind fails if ll_un_expand is absent.
   */
  @NonNull
  public final SwapChildLinearLayout llUnExpand;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GlobalTreatmentStepTsonicEmsPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull GlobalTreatmentStepValueCollapsedBinding constEms,
      @NonNull ConstraintLayout constStep, @NonNull GlobalTreatmentStepValueCollapsedBinding constTsonic,
      @NonNull FrameLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull SwapChildLinearLayout llUnExpand,
      @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constEms = constEms;
    this.constStep = constStep;
    this.constTsonic = constTsonic;
    this.flTsonicEms = flTsonicEms;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.llUnExpand = llUnExpand;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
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
  public static GlobalTreatmentStepTsonicEmsPatternBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicEmsPatternBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the returned view is
    // always the layout's own top view rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.global_treatment_step_tsonic_ems_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths pass through bind, so a layout that lacks any required id fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicEmsPatternBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in this fixed order and stop at the first missing view, so the error names
    // only that id. For example, if const_content is found but const_ems is not, id still holds
    // R.id.const_ems at the break.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_ems;
      View constEms = ViewBindings.findChildViewById(rootView, id);
      if (constEms == null) {
        break missingId;
      }
      // The inner bind runs before the remaining checks and can throw its own missing-view error
      // for ids inside the included row.
      GlobalTreatmentStepValueCollapsedBinding binding_constEms = GlobalTreatmentStepValueCollapsedBinding.bind(constEms);

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      GlobalTreatmentStepValueCollapsedBinding binding_constTsonic = GlobalTreatmentStepValueCollapsedBinding.bind(constTsonic);

      id = R.id.fl_tsonic_ems;
      FrameLayout flTsonicEms = ViewBindings.findChildViewById(rootView, id);
      if (flTsonicEms == null) {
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

      id = R.id.ll_un_expand;
      SwapChildLinearLayout llUnExpand = ViewBindings.findChildViewById(rootView, id);
      if (llUnExpand == null) {
        break missingId;
      }

      id = R.id.tv_current_phase;
      TextView tvCurrentPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhase == null) {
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

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all 17 lookups returned a view.
      return new GlobalTreatmentStepTsonicEmsPatternBinding((ConstraintLayout) rootView,
          constContent, binding_constEms, constStep, binding_constTsonic, flTsonicEms, ivIcon,
          ivManualArrowIcon, layoutController, layoutShadow, llUnExpand, tvCurrentPhase, tvPhase,
          tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Turns the id kept at the break into its full resource name, of the form package:id/entry,
    // which ends in id/const_ems in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id in this method ends in this exception, with the resource name appended to
    // the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
