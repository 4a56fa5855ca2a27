/*
 * Binds the views of the faq_treatment_step_led_pulsedlight layout to typed final fields, so
 * callers can reach them without doing their own id lookups. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or pass an already inflated root straight to
 * bind. bind finds each required child by id under the root and wraps the constLED and
 * constPulsedLight children in nested binding objects of their own. If an id cannot be found, bind
 * throws with that id's resource name. The root must be a ConstraintLayout, and it is exposed both
 * through getRoot and as constStep.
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

public final class FaqTreatmentStepLedPulsedlightBinding implements ViewBinding {
  /**
   * Same object as constStep; this is the view getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Nested binding built from the included view with id constLED, giving typed access to that
   * view's own children; constPulsedLight below uses the same binding type.
   */
  @NonNull
  public final GlobalTreatmentStepValueVerticalLayoutCollapsedBinding constLED;

  @NonNull
  public final GlobalTreatmentStepValueVerticalLayoutCollapsedBinding constPulsedLight;

  /**
   * Not looked up by id: bind sets it to the root view cast to ConstraintLayout, so it is the very
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constStep;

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
   * Private, so instances come only from bind, which passes each argument only after confirming
   * the lookup found it.
   */
  private FaqTreatmentStepLedPulsedlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent,
      @NonNull GlobalTreatmentStepValueVerticalLayoutCollapsedBinding constLED,
      @NonNull GlobalTreatmentStepValueVerticalLayoutCollapsedBinding constPulsedLight,
      @NonNull ConstraintLayout constStep, @NonNull FrameLayout flTsonicEms,
      @NonNull ImageView ivIcon, @NonNull ImageView ivManualArrowIcon,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull SwapChildLinearLayout llUnExpand, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
      @NonNull View viewBg1, @NonNull View viewBg2, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constLED = constLED;
    this.constPulsedLight = constPulsedLight;
    this.constStep = constStep;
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
  public static FaqTreatmentStepLedPulsedlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepLedPulsedlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout params
    // without adding it; attaching is done separately below so that bind always receives the
    // layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.faq_treatment_step_led_pulsedlight, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepLedPulsedlightBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // A successful pass ends in the return inside the block, so reaching the code after the block
    // means a break was taken and id holds the missing view's id.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.constLED;
      View constLED = ViewBindings.findChildViewById(rootView, id);
      if (constLED == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's own bind, which does its own lookups
      // under that view.
      GlobalTreatmentStepValueVerticalLayoutCollapsedBinding binding_constLED = GlobalTreatmentStepValueVerticalLayoutCollapsedBinding.bind(constLED);

      id = R.id.constPulsedLight;
      View constPulsedLight = ViewBindings.findChildViewById(rootView, id);
      if (constPulsedLight == null) {
        break missingId;
      }
      GlobalTreatmentStepValueVerticalLayoutCollapsedBinding binding_constPulsedLight = GlobalTreatmentStepValueVerticalLayoutCollapsedBinding.bind(constPulsedLight);

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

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

      return new FaqTreatmentStepLedPulsedlightBinding((ConstraintLayout) rootView, constContent,
          binding_constLED, binding_constPulsedLight, constStep, flTsonicEms, ivIcon,
          ivManualArrowIcon, layoutController, layoutShadow, llUnExpand, tvCurrentPhase, tvPhase,
          tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Turns the numeric id saved at the failing step into its full resource name; for example, if
    // const_content and both included views are found but fl_tsonic_ems is not, id still holds
    // R.id.fl_tsonic_ems and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
