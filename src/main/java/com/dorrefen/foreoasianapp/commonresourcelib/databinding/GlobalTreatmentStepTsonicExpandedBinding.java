/*
 * Binds the expanded layout for a step that has only a tsonic value row, wrapped in
 * GlobalTreatmentStepValueExpanded2Binding. There is no EMS row, so there is no constEms field and
 * no const_ems lookup. inflate always hands the new root to bind, and bind finds each required
 * view in order, throws on the first one that is missing, and otherwise builds the instance.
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

public final class GlobalTreatmentStepTsonicExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final ConstraintLayout constStepExpanded;

  /**
   * Wraps the included tsonic row in GlobalTreatmentStepValueExpanded2Binding, unlike the two-row
   * layouts, which use the Collapsed or Expanded row bindings.
   */
  @NonNull
  public final GlobalTreatmentStepValueExpanded2Binding constTsonic;

  /**
   * A SwapChildLinearLayout, as in the two-row expanded layout, even though this layout binds only
   * one value row.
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
   * Private, so bind is the only way to get an instance, and every view is already checked when
   * this runs.
   */
  private GlobalTreatmentStepTsonicExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull ConstraintLayout constStepExpanded,
      @NonNull GlobalTreatmentStepValueExpanded2Binding constTsonic,
      @NonNull SwapChildLinearLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
      @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewBg1,
      @NonNull View viewBg2, @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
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
  public static GlobalTreatmentStepTsonicExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // the cast in bind requires.
    View root = inflater.inflate(R.layout.global_treatment_step_tsonic_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths validate the layout through bind, so a missing id surfaces at inflation.
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicExpandedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Fifteen lookups run in the order below. The first null result breaks out with its id kept,
    // so only that id is reported.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, so a root that is not a ConstraintLayout
      // fails with ClassCastException here.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // The row's own bind runs here and can throw for ids inside the included layout before the
      // later checks run.
      GlobalTreatmentStepValueExpanded2Binding binding_constTsonic = GlobalTreatmentStepValueExpanded2Binding.bind(constTsonic);

      id = R.id.fl_tsonic_ems;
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

      // Reached only when all 15 lookups found a view. The root is passed both as rootView and as
      // constStepExpanded.
      return new GlobalTreatmentStepTsonicExpandedBinding((ConstraintLayout) rootView,
          constContent, constStepExpanded, binding_constTsonic, flTsonicEms, ivIcon,
          ivManualArrowIcon, layoutController, layoutShadow, tvCurrentPhase, tvPhase, tvStepName,
          tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Gives the full resource name of the id current at the break, for example one ending in
    // id/const_tsonic when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends here as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
