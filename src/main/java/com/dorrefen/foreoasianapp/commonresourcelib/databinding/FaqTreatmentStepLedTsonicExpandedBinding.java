/*
 * Gives typed access to the views of the faq_treatment_step_led_tsonic_expanded layout, so callers
 * use fields instead of repeated id lookups. An instance comes from inflate, which builds the view
 * tree and passes it to bind, or from calling bind on a tree that is already inflated. bind looks
 * up every required child by id in a fixed order and stops at the first one that is absent, so a
 * binding that gets built never holds a null field. Three included views are wrapped in nested
 * GlobalTreatmentStepValueExpandedBinding objects. The root ConstraintLayout is exposed both
 * through getRoot and as constStepExpanded.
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

public final class FaqTreatmentStepLedTsonicExpandedBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as constStepExpanded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Nested binding for the included view with id const_redled; the views inside that include are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final GlobalTreatmentStepValueExpandedBinding constRedled;

  /**
   * Never looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  /**
   * Nested binding for const_tsonic; const_tsonic_pattern below is wrapped the same way.
   */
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
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FaqTreatmentStepLedTsonicExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull GlobalTreatmentStepValueExpandedBinding constRedled,
      @NonNull ConstraintLayout constStepExpanded, @NonNull GlobalTreatmentStepValueExpandedBinding constTsonic,
      @NonNull GlobalTreatmentStepValueExpandedBinding constTsonicPattern,
      @NonNull SwapChildLinearLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
      @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewBg1,
      @NonNull View viewBg2, @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constRedled = constRedled;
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
    return rootView;
  }

  @NonNull
  public static FaqTreatmentStepLedTsonicExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepLedTsonicExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // that parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.faq_treatment_step_led_tsonic_expanded, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepLedTsonicExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so after a break id names exactly the view
      // that was missing. The order of the checks decides which view is reported: if iv_icon and
      // tv_phase are both absent, the message names iv_icon.
      id = R.id.const_content;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result type is inferred from the variable, so a view of the wrong class fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_redled;
      View constRedled = ViewBindings.findChildViewById(rootView, id);
      if (constRedled == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view.
      GlobalTreatmentStepValueExpandedBinding binding_constRedled = GlobalTreatmentStepValueExpandedBinding.bind(constRedled);

      // Casts the root. A root that is not a ConstraintLayout throws ClassCastException before the
      // later views are checked.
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

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // getRoot and constStepExpanded return the same view.
      return new FaqTreatmentStepLedTsonicExpandedBinding((ConstraintLayout) rootView, constContent,
          binding_constRedled, constStepExpanded, binding_constTsonic, binding_constTsonicPattern,
          flTsonicEms, ivIcon, ivManualArrowIcon, layoutController, layoutShadow, tvCurrentPhase,
          tvPhase, tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/name,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, rather than returning, means a partly bound object is never
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
