/*
 * Binds the views of the faq_treatment_step_led_pulsedlight_expanded layout to typed final fields,
 * following the same inflate-then-bind path as the collapsed step binding. Here the two included
 * views, constLED and constPulsedLight, are wrapped in two different nested binding types, because
 * their expanded contents differ. The layout has a LinearLayout container, flPulsedLightAndLED, in
 * place of the collapsed form's FrameLayout and swap layout, and has no second background view.
 * bind stops at the first required id it cannot find and throws with that id's resource name. The
 * root must be a ConstraintLayout and is exposed both through getRoot and as constStepExpanded.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqTreatmentStepLedPulsedlightExpandedBinding implements ViewBinding {
  /**
   * Same object as constStepExpanded, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Nested binding over the included view with id constLED; its type differs from
   * constPulsedLight's, so the two included views expose different child fields.
   */
  @NonNull
  public final GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding constLED;

  @NonNull
  public final GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding constPulsedLight;

  /**
   * Filled from the root view itself rather than by an id lookup, so it cannot be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  /**
   * findChildViewById returns a generic view, so a view with this id that is not a LinearLayout
   * would fail with ClassCastException on assignment in bind.
   */
  @NonNull
  public final LinearLayout flPulsedLightAndLED;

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
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FaqTreatmentStepLedPulsedlightExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent,
      @NonNull GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding constLED,
      @NonNull GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding constPulsedLight,
      @NonNull ConstraintLayout constStepExpanded, @NonNull LinearLayout flPulsedLightAndLED,
      @NonNull ImageView ivIcon, @NonNull ImageView ivManualArrowIcon,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull View viewBg1, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constLED = constLED;
    this.constPulsedLight = constPulsedLight;
    this.constStepExpanded = constStepExpanded;
    this.flPulsedLightAndLED = flPulsedLightAndLED;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
    this.viewBg1 = viewBg1;
    this.viewDashLine = viewDashLine;
    this.viewDashLineTop = viewDashLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTreatmentStepLedPulsedlightExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the root
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepLedPulsedlightExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the step below so that bind
    // works on the layout root, not on the parent.
    View root = inflater.inflate(R.layout.faq_treatment_step_led_pulsedlight_expanded, parent, false);
    // A true flag with a null parent throws at addView, so attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepLedPulsedlightExpandedBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // Every break jumps past the return to the error code after the block, which reads id to name
    // the view that was missing.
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
      // The nested bind does its own lookups under the included view; its failures are not caught
      // here.
      GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding binding_constLED = GlobalTreatmentStepValueIntensitySegmentGroupExpandedBinding.bind(constLED);

      id = R.id.constPulsedLight;
      View constPulsedLight = ViewBindings.findChildViewById(rootView, id);
      if (constPulsedLight == null) {
        break missingId;
      }
      GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding binding_constPulsedLight = GlobalTreatmentStepValueSegmentGroupAndIntensityShiftExpandedBinding.bind(constPulsedLight);

      // Unchecked cast: a root of another type throws ClassCastException before any of the later
      // lookups run.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.flPulsedLightAndLED;
      LinearLayout flPulsedLightAndLED = ViewBindings.findChildViewById(rootView, id);
      if (flPulsedLightAndLED == null) {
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

      // The root is passed both as rootView and as constStepExpanded, so the two fields refer to
      // one view.
      return new FaqTreatmentStepLedPulsedlightExpandedBinding((ConstraintLayout) rootView,
          constContent, binding_constLED, binding_constPulsedLight, constStepExpanded,
          flPulsedLightAndLED, ivIcon, ivManualArrowIcon, layoutController, layoutShadow,
          tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewBg1, viewDashLine, viewDashLineTop);
    }
    // Example: if iv_icon is found but ivManualArrowIcon is not, the break leaves id equal to
    // R.id.ivManualArrowIcon and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException naming only the first missing id; later ids are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
