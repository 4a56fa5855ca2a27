/*
 * Binds the views of the expanded form of the LED treatment-step layout, which holds two expanded
 * value rows inside a shared linear container. inflate builds the layout and passes its root to
 * bind, and bind also works on a view tree that already exists. bind resolves each required child
 * by id, wraps the two row children in expanded value bindings, and throws at the first id it
 * cannot resolve. Fields are final and point into that one view tree.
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

/**
 * The private constructor is reached only from bind after every check passes, so all fields are
 * non-null.
 */
public final class FaqTreatmentStepTsonicPatternEmsPatternLedExpandedBinding implements ViewBinding {
  /**
   * Root of the layout. It is the same object as constStepExpanded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Nested expanded value binding built from the const_ems child by that binding's own bind.
   */
  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constEms;

  /**
   * Not looked up by id. bind assigns the cast root here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  /**
   * Second nested expanded value binding, built from the const_tsonic child like constEms.
   */
  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constTsonic;

  @NonNull
  public final LinearLayout flTsonicEms;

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
   * Only assigns fields. The argument order has to match the call in bind, because several
   * parameters share a type.
   */
  private FaqTreatmentStepTsonicPatternEmsPatternLedExpandedBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constContent,
      @NonNull GlobalTreatmentStepValueExpandedBinding constEms,
      @NonNull ConstraintLayout constStepExpanded,
      @NonNull GlobalTreatmentStepValueExpandedBinding constTsonic,
      @NonNull LinearLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
      @NonNull View viewBg1, @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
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
    this.viewDashLine = viewDashLine;
    this.viewDashLineTop = viewDashLineTop;
  }

  /**
   * Returns the root as a ConstraintLayout. The cast was already done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static FaqTreatmentStepTsonicPatternEmsPatternLedExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater, so the inflated root itself comes back and is
   * bound. When it is true, the root is added to parent by hand, and parent must not be null.
   */
  @NonNull
  public static FaqTreatmentStepTsonicPatternEmsPatternLedExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_treatment_step_tsonic_pattern_ems_pattern_led_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id in a fixed order. A root that is not a
   * ConstraintLayout makes the cast throw ClassCastException. Example: if fl_tsonic_ems is absent,
   * const_content succeeds, both nested bindings have been built, id holds the fl_tsonic_ems id,
   * and the thrown message names that resource.
   */
  @NonNull
  public static FaqTreatmentStepTsonicPatternEmsPatternLedExpandedBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the failing child when the block is
      // left through break.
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
      // The nested bind runs at once. A view missing inside the const_ems row throws from there
      // before const_tsonic is examined.
      GlobalTreatmentStepValueExpandedBinding binding_constEms = GlobalTreatmentStepValueExpandedBinding.bind(constEms);

      // The root is reused for this field, so there is no lookup and no null check.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // The second row's inner views are checked now, inside its own bind call.
      GlobalTreatmentStepValueExpandedBinding binding_constTsonic = GlobalTreatmentStepValueExpandedBinding.bind(constTsonic);

      id = R.id.fl_tsonic_ems;
      LinearLayout flTsonicEms = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView field.
      return new FaqTreatmentStepTsonicPatternEmsPatternLedExpandedBinding(
          (ConstraintLayout) rootView, constContent, binding_constEms, constStepExpanded,
          binding_constTsonic, flTsonicEms, ivIcon, ivManualArrowIcon, layoutController,
          layoutShadow, tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewBg1, viewDashLine,
          viewDashLineTop);
    }
    // Only a break leads here. It reports the first unresolved id by resource name instead of
    // returning a binding with unset views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
