/*
 * Binds the views of the faq_treatment_step_led_tsonic layout to typed final fields, through the
 * same inflate-then-bind path as the other step bindings. Three included views, const_redled,
 * const_tsonic and const_tsonic_pattern, are each wrapped in the same nested binding type,
 * GlobalTreatmentStepValueCollapsed2Binding. That gives all three an identical set of child
 * fields. bind checks the required ids in field order, throws with the resource name of the first
 * one it cannot find, and otherwise builds the binding through the private constructor. The root
 * must be a ConstraintLayout and serves both as getRoot's result and as constStep.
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

public final class FaqTreatmentStepLedTsonicBinding implements ViewBinding {
  /**
   * Same view as constStep; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Nested binding over the included view with id const_redled; constTsonic and constTsonicPattern
   * use the same binding type, so code written against one works for all three.
   */
  @NonNull
  public final GlobalTreatmentStepValueCollapsed2Binding constRedled;

  /**
   * Taken from the root view by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constStep;

  @NonNull
  public final GlobalTreatmentStepValueCollapsed2Binding constTsonic;

  @NonNull
  public final GlobalTreatmentStepValueCollapsed2Binding constTsonicPattern;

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
   * Custom layout type; a view with this id of any other type would fail with ClassCastException
   * when bind assigns the lookup result.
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
   * Private, so the only way to get an instance is through bind or inflate, which fill every field
   * before construction.
   */
  private FaqTreatmentStepLedTsonicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent,
      @NonNull GlobalTreatmentStepValueCollapsed2Binding constRedled,
      @NonNull ConstraintLayout constStep,
      @NonNull GlobalTreatmentStepValueCollapsed2Binding constTsonic,
      @NonNull GlobalTreatmentStepValueCollapsed2Binding constTsonicPattern,
      @NonNull FrameLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull SwapChildLinearLayout llUnExpand,
      @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constRedled = constRedled;
    this.constStep = constStep;
    this.constTsonic = constTsonic;
    this.constTsonicPattern = constTsonicPattern;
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
  public static FaqTreatmentStepLedTsonicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepLedTsonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied for layout params only; attaching separately keeps the value handed to
    // bind as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.faq_treatment_step_led_tsonic, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepLedTsonicBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // A break goes straight past the return to the error code below, with id still set to the id
    // that was not found.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_redled;
      View constRedled = ViewBindings.findChildViewById(rootView, id);
      if (constRedled == null) {
        break missingId;
      }
      // The nested binding's own bind resolves that view's children; any failure there propagates
      // out of this method.
      GlobalTreatmentStepValueCollapsed2Binding binding_constRedled = GlobalTreatmentStepValueCollapsed2Binding.bind(constRedled);

      // Unchecked cast between lookups: a non-ConstraintLayout root throws ClassCastException
      // after const_content and const_redled have already been found.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // Built the same way as binding_constRedled; each included view gets its own nested binding
      // instance.
      GlobalTreatmentStepValueCollapsed2Binding binding_constTsonic = GlobalTreatmentStepValueCollapsed2Binding.bind(constTsonic);

      id = R.id.const_tsonic_pattern;
      View constTsonicPattern = ViewBindings.findChildViewById(rootView, id);
      if (constTsonicPattern == null) {
        break missingId;
      }
      GlobalTreatmentStepValueCollapsed2Binding binding_constTsonicPattern = GlobalTreatmentStepValueCollapsed2Binding.bind(constTsonicPattern);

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

      // The root is passed both as rootView and as constStep, so the two fields point to one view.
      return new FaqTreatmentStepLedTsonicBinding((ConstraintLayout) rootView, constContent,
          binding_constRedled, constStep, binding_constTsonic, binding_constTsonicPattern,
          flTsonicEms, ivIcon, ivManualArrowIcon, layoutController, layoutShadow, llUnExpand,
          tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine,
          viewDashLineTop);
    }
    // Example: if every view up to tv_phase is found but tv_step_name is missing, id holds
    // R.id.tv_step_name and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the lookups after the break never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
