/*
 * Exposes the views of the faq_treatment_step_tsonic_ems_rf layout as typed fields. inflate builds
 * the tree and passes it to bind, and bind may also be used on a tree that is already inflated.
 * bind resolves each child by id in a fixed order and throws on the first one missing, so a
 * returned instance has no null fields. Two included views are wrapped in nested
 * FaqTreatmentStepIntensityUnExpandBinding objects. The root ConstraintLayout is available both as
 * constStep and through getRoot.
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

public final class FaqTreatmentStepTsonicEmsRfBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is also stored in constStep.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Typed as a FrameLayout, not a ConstraintLayout; bind's lookup fails with ClassCastException if
   * the layout declares another class for const_content_intensity.
   */
  @NonNull
  public final FrameLayout constContentIntensity;

  /**
   * Holds the root view itself, assigned in bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout constStep;

  /**
   * Nested binding for the include const_step_intensity1; constStepIntensity2 wraps a second
   * include of the same type, so the two share one field layout and differ only in which view they
   * wrap.
   */
  @NonNull
  public final FaqTreatmentStepIntensityUnExpandBinding constStepIntensity1;

  @NonNull
  public final FaqTreatmentStepIntensityUnExpandBinding constStepIntensity2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivManualArrowIcon;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ShadowLayout layoutShadow;

  @NonNull
  public final View ledColorView;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvLedTitle;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private: bind is the only caller, and it passes only values that passed their null checks.
   */
  private FaqTreatmentStepTsonicEmsRfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull FrameLayout constContentIntensity,
      @NonNull ConstraintLayout constStep,
      @NonNull FaqTreatmentStepIntensityUnExpandBinding constStepIntensity1,
      @NonNull FaqTreatmentStepIntensityUnExpandBinding constStepIntensity2,
      @NonNull ImageView ivIcon, @NonNull ImageView ivManualArrowIcon,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull View ledColorView, @NonNull TextView tvCurrentPhase, @NonNull TextView tvLedTitle,
      @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
      @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constContentIntensity = constContentIntensity;
    this.constStep = constStep;
    this.constStepIntensity1 = constStepIntensity1;
    this.constStepIntensity2 = constStepIntensity2;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.ledColorView = ledColorView;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvLedTitle = tvLedTitle;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
    this.viewDashLine = viewDashLine;
    this.viewDashLineTop = viewDashLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqTreatmentStepTsonicEmsRfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepTsonicEmsRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being added; the optional add happens on
    // the next lines.
    View root = inflater.inflate(R.layout.faq_treatment_step_tsonic_ems_rf, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepTsonicEmsRfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Before each search the id is stored, so a break leaves behind the id of the first view
      // that was missing; the reported view therefore depends on this order, for example
      // const_content before led_color_view.
      id = R.id.const_content;
      // Returns null when no view below rootView has this id; a match of the wrong class throws
      // ClassCastException instead of reaching the missing-view message.
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_content_intensity;
      FrameLayout constContentIntensity = ViewBindings.findChildViewById(rootView, id);
      if (constContentIntensity == null) {
        break missingId;
      }

      // Casts the root; any other root class throws ClassCastException before the remaining ids
      // are checked.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.const_step_intensity1;
      View constStepIntensity1 = ViewBindings.findChildViewById(rootView, id);
      if (constStepIntensity1 == null) {
        break missingId;
      }
      // Wraps the found include in its own binding; this runs only after the null check, so the
      // nested bind always receives a view.
      FaqTreatmentStepIntensityUnExpandBinding binding_constStepIntensity1 = FaqTreatmentStepIntensityUnExpandBinding.bind(constStepIntensity1);

      id = R.id.const_step_intensity2;
      View constStepIntensity2 = ViewBindings.findChildViewById(rootView, id);
      if (constStepIntensity2 == null) {
        break missingId;
      }
      // The second include is wrapped separately, giving it its own set of inner view references.
      FaqTreatmentStepIntensityUnExpandBinding binding_constStepIntensity2 = FaqTreatmentStepIntensityUnExpandBinding.bind(constStepIntensity2);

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

      id = R.id.led_color_view;
      View ledColorView = ViewBindings.findChildViewById(rootView, id);
      if (ledColorView == null) {
        break missingId;
      }

      id = R.id.tv_current_phase;
      TextView tvCurrentPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhase == null) {
        break missingId;
      }

      id = R.id.tv_led_title;
      TextView tvLedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedTitle == null) {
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

      // Reached only after all sixteen lookups succeed; rootView is cast again for the private
      // field, so getRoot and constStep return the same object.
      return new FaqTreatmentStepTsonicEmsRfBinding((ConstraintLayout) rootView, constContent,
          constContentIntensity, constStep, binding_constStepIntensity1, binding_constStepIntensity2,
          ivIcon, ivManualArrowIcon, layoutController, layoutShadow, ledColorView, tvCurrentPhase,
          tvLedTitle, tvPhase, tvStepName, tvStepTime, viewDashLine, viewDashLineTop);
    }
    // Converts the stored numeric id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
