/*
 * Turns the expanded step layout into an object with typed fields for its step header views, its
 * dash lines and backgrounds, and three value blocks. Callers either use inflate, which inflates
 * the layout and passes the new root to bind, or call bind directly on a view that is already
 * inflated. bind looks up each child id in a fixed order. It wraps each of const_ems, const_tsonic
 * and const_tsonic_pattern in its own GlobalTreatmentStepValueExpandedBinding, and it throws as
 * soon as one id is absent. Once built, the object holds only final references and keeps no other
 * state.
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

public final class GlobalTreatmentStepTsonicPatternEmsExpandedBinding implements ViewBinding {
  /**
   * This is the same object as constStepExpanded, because bind casts the root it was given and
   * passes that view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * This is a nested binding object, not a view. It comes from
   * GlobalTreatmentStepValueExpandedBinding.bind run on the const_ems child, so that child's own
   * views are already resolved.
   */
  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constEms;

  /**
   * This view is not found by id. It is the root view itself, cast to ConstraintLayout inside
   * bind.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constTsonic;

  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constTsonicPattern;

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
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private GlobalTreatmentStepTsonicPatternEmsExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull GlobalTreatmentStepValueExpandedBinding constEms,
      @NonNull ConstraintLayout constStepExpanded, @NonNull GlobalTreatmentStepValueExpandedBinding constTsonic,
      @NonNull GlobalTreatmentStepValueExpandedBinding constTsonicPattern,
      @NonNull SwapChildLinearLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
      @NonNull View viewBg1, @NonNull View viewBg2, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constEms = constEms;
    this.constStepExpanded = constStepExpanded;
    this.constTsonic = constTsonic;
    this.constTsonicPattern = constTsonicPattern;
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
    // This returns the root given to bind, which holds all the other views.
    return rootView;
  }

  @NonNull
  public static GlobalTreatmentStepTsonicPatternEmsExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build LayoutParams from,
    // so the caller must supply LayoutParams when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicPatternEmsExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams. Attaching is then done by hand
    // just below.
    View root = inflater.inflate(R.layout.global_treatment_step_tsonic_pattern_ems_expanded, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicPatternEmsExpandedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw that follows it. Reaching
    // the return therefore means every lookup returned a view.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_ems;
      // This child is taken as a plain View because the nested bind accepts a View. That nested
      // bind then checks its own children and can throw for them before this method continues.
      View constEms = ViewBindings.findChildViewById(rootView, id);
      if (constEms == null) {
        break missingId;
      }
      GlobalTreatmentStepValueExpandedBinding binding_constEms = GlobalTreatmentStepValueExpandedBinding.bind(constEms);

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, not with
      // the missing-view exception.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      GlobalTreatmentStepValueExpandedBinding binding_constTsonic = GlobalTreatmentStepValueExpandedBinding.bind(constTsonic);

      id = R.id.const_tsonic_pattern;
      View constTsonicPattern = ViewBindings.findChildViewById(rootView, id);
      if (constTsonicPattern == null) {
        break missingId;
      }
      GlobalTreatmentStepValueExpandedBinding binding_constTsonicPattern = GlobalTreatmentStepValueExpandedBinding.bind(constTsonicPattern);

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

      // Arguments follow the constructor order. The root is passed twice, once as rootView and
      // once as constStepExpanded.
      return new GlobalTreatmentStepTsonicPatternEmsExpandedBinding((ConstraintLayout) rootView,
          constContent, binding_constEms, constStepExpanded, binding_constTsonic,
          binding_constTsonicPattern, flTsonicEms, ivIcon, ivManualArrowIcon, layoutController,
          layoutShadow, tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewBg1, viewBg2,
          viewDashLine, viewDashLineTop);
    }
    // This line is reached only through a break, so id still holds the id that returned null. For
    // example, if tv_phase is absent, every earlier lookup succeeded and the message names
    // tv_phase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
