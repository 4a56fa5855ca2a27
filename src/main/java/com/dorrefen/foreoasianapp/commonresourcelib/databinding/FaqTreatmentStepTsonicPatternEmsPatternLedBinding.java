/*
 * Binds the views of a collapsed treatment-step layout that has an LED colour area and two value
 * rows. inflate creates the layout and hands its root to bind, and bind can also be called on a
 * view tree that already exists. bind resolves each required child by id in a fixed order, turns
 * the two value-row children into nested collapsed value bindings, and throws on the first id it
 * cannot resolve. The resulting object keeps final references to that one tree for its whole life.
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

/**
 * Instances exist only through bind, because the constructor is private. Every field is therefore
 * set and non-null.
 */
public final class FaqTreatmentStepTsonicPatternEmsPatternLedBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is the same object as constStep.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Typed as a FrameLayout here. The lookup in bind is assigned to this type, so a child of
   * another type under this id would fail with a ClassCastException.
   */
  @NonNull
  public final FrameLayout constContentIntensity;

  /**
   * Nested binding for one value row. It is built by that binding's own bind from the const_ems
   * child.
   */
  @NonNull
  public final GlobalTreatmentStepValueCollapsedBinding constEms;

  /**
   * Not found by id. bind casts the root and stores it here, so constStep and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout constStep;

  /**
   * Nested binding for the second value row, built from the const_tsonic child the same way as
   * constEms.
   */
  @NonNull
  public final GlobalTreatmentStepValueCollapsedBinding constTsonic;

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
   * Stores the already-checked views. Argument order must match the call at the end of bind, since
   * many parameters share a type.
   */
  private FaqTreatmentStepTsonicPatternEmsPatternLedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull FrameLayout constContentIntensity,
      @NonNull GlobalTreatmentStepValueCollapsedBinding constEms,
      @NonNull ConstraintLayout constStep,
      @NonNull GlobalTreatmentStepValueCollapsedBinding constTsonic, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull View ledColorView,
      @NonNull TextView tvCurrentPhase, @NonNull TextView tvLedTitle, @NonNull TextView tvPhase,
      @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constContentIntensity = constContentIntensity;
    this.constEms = constEms;
    this.constStep = constStep;
    this.constTsonic = constTsonic;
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

  /**
   * Gives the root typed as ConstraintLayout. bind has already performed the cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static FaqTreatmentStepTsonicPatternEmsPatternLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the new root, not the parent, is what gets bound.
   * When attachToParent is true the root is added to parent explicitly, which requires parent to
   * be non-null.
   */
  @NonNull
  public static FaqTreatmentStepTsonicPatternEmsPatternLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_treatment_step_tsonic_pattern_ems_pattern_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under the root's descendants in declaration order. The root must be a
   * ConstraintLayout or the casts throw. Example: if led_color_view is absent, the lookups for
   * const_content through layout_shadow succeed, both nested bindings are already built, id
   * becomes the LED view's id, and the exception names that resource.
   */
  @NonNull
  public static FaqTreatmentStepTsonicPatternEmsPatternLedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before every lookup so the code after the block can report exactly which
      // child was not found.
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_content_intensity;
      FrameLayout constContentIntensity = ViewBindings.findChildViewById(rootView, id);
      if (constContentIntensity == null) {
        break missingId;
      }

      id = R.id.const_ems;
      View constEms = ViewBindings.findChildViewById(rootView, id);
      if (constEms == null) {
        break missingId;
      }
      // The nested bind runs before const_tsonic is looked up. A view missing inside the const_ems
      // row therefore throws from the nested binding first.
      GlobalTreatmentStepValueCollapsedBinding binding_constEms = GlobalTreatmentStepValueCollapsedBinding.bind(constEms);

      // The root itself is used here, so this step has no id and no null check.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // Same as const_ems: the second row's inner views are checked now, inside its own bind.
      GlobalTreatmentStepValueCollapsedBinding binding_constTsonic = GlobalTreatmentStepValueCollapsedBinding.bind(constTsonic);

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

      // Reached only after all lookups succeed. The root is cast again for the rootView parameter.
      return new FaqTreatmentStepTsonicPatternEmsPatternLedBinding((ConstraintLayout) rootView,
          constContent, constContentIntensity, binding_constEms, constStep, binding_constTsonic,
          ivIcon, ivManualArrowIcon, layoutController, layoutShadow, ledColorView, tvCurrentPhase,
          tvLedTitle, tvPhase, tvStepName, tvStepTime, viewDashLine, viewDashLineTop);
    }
    // Runs only after a break. The numeric id is turned into its resource name for the message,
    // and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
