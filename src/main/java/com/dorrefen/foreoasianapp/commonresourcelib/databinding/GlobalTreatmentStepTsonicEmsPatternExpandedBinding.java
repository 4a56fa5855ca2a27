/*
 * Binds the expanded variant of the two-row treatment-step layout. The tsonic and EMS rows are
 * wrapped in GlobalTreatmentStepValueExpandedBinding rather than the collapsed row binding.
 * Creation follows the same path: inflate always delegates to bind, and bind checks required
 * children one by one before building the instance. Compared with the collapsed layout,
 * fl_tsonic_ems is a SwapChildLinearLayout here, and there is no ll_un_expand view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout;

public final class GlobalTreatmentStepTsonicEmsPatternExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Wraps the included EMS row, so its inner views are reached through
   * GlobalTreatmentStepValueExpandedBinding fields.
   */
  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constEms;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constTsonic;

  /**
   * A SwapChildLinearLayout here, not the FrameLayout that the collapsed layout uses under the
   * same id.
   */
  @NonNull
  public final SwapChildLinearLayout flTsonicEms;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivManualArrowIcon;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ShadowLayout layoutShadow;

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
   * Private, so only bind creates instances, after every view has been found.
   */
  private GlobalTreatmentStepTsonicEmsPatternExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull GlobalTreatmentStepValueExpandedBinding constEms,
      @NonNull ConstraintLayout constStepExpanded, @NonNull GlobalTreatmentStepValueExpandedBinding constTsonic,
      @NonNull SwapChildLinearLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
      @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewBg1,
      @NonNull View viewBg2, @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constEms = constEms;
    this.constStepExpanded = constStepExpanded;
    this.constTsonic = constTsonic;
    this.flTsonicEms = flTsonicEms;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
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
  public static GlobalTreatmentStepTsonicEmsPatternExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicEmsPatternExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root that bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.global_treatment_step_tsonic_ems_pattern_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicEmsPatternExpandedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Sixteen lookups run in the order below, and the first one that returns null leaves the block
    // with its id still in id.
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
      // The inner bind may fail on its own ids before any check after this point runs.
      GlobalTreatmentStepValueExpandedBinding binding_constEms = GlobalTreatmentStepValueExpandedBinding.bind(constEms);

      // Taken from the root itself with a cast, not found by id, so a non-ConstraintLayout root
      // raises ClassCastException rather than the missing-view error.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      GlobalTreatmentStepValueExpandedBinding binding_constTsonic = GlobalTreatmentStepValueExpandedBinding.bind(constTsonic);

      id = R.id.fl_tsonic_ems;
      // The lookup's result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException, not the missing-view error.
      SwapChildLinearLayout flTsonicEms = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when no lookup returned null.
      return new GlobalTreatmentStepTsonicEmsPatternExpandedBinding((ConstraintLayout) rootView,
          constContent, binding_constEms, constStepExpanded, binding_constTsonic, flTsonicEms,
          ivIcon, ivManualArrowIcon, layoutController, layoutShadow, tvCurrentPhase, tvPhase,
          tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Looks up the name of whichever id was current at the break, for example the entry ending in
    // id/tv_phase if tv_phase was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends in this exception type, with the resource name joined to
    // the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
