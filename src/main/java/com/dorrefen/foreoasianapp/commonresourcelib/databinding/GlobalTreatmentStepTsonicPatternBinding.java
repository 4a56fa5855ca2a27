/*
 * Holds typed references to the views of the global_treatment_step_tsonic_pattern layout, so
 * callers can reach them without doing their own id lookups. An instance comes from inflate, which
 * inflates that layout and passes the root to bind, or from calling bind directly on a view that
 * is already inflated. bind resolves each required child by id and wraps two of those children in
 * GlobalTreatmentStepValueCollapsed3Binding objects. It then hands everything to the private
 * constructor. All fields are final, so a binding keeps pointing at the views it found when it was
 * bound.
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

/**
 * Only bind can build an instance, because the constructor is private. Once construction succeeds,
 * every public field is non-null.
 */
public final class GlobalTreatmentStepTsonicPatternBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind also stores this same view in constStep, so
   * both references point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final ConstraintLayout constStep;

  /**
   * A nested binding over the const_tsonic child rather than a plain view, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final GlobalTreatmentStepValueCollapsed3Binding constTsonic;

  @NonNull
  public final GlobalTreatmentStepValueCollapsed3Binding constTsonicPattern;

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
   * Only stores the references and does no lookups or checks, so bind must already have resolved
   * every argument.
   */
  private GlobalTreatmentStepTsonicPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull ConstraintLayout constStep,
      @NonNull GlobalTreatmentStepValueCollapsed3Binding constTsonic,
      @NonNull GlobalTreatmentStepValueCollapsed3Binding constTsonicPattern,
      @NonNull FrameLayout flTsonicEms, @NonNull ImageView ivIcon, @NonNull ImageView ivManualArrowIcon,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull SwapChildLinearLayout llUnExpand, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
      @NonNull View viewBg1, @NonNull View viewBg2, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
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

  /**
   * Returns the layout's top view, which is what a caller adds to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static GlobalTreatmentStepTsonicPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepTsonicPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here and done by addView below, so both inflate paths end in
    // the same bind call. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.global_treatment_step_tsonic_pattern, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and stops at the first one that
   * is missing. rootView must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static GlobalTreatmentStepTsonicPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so after a break it names exactly the missing view.
    // For example, if tv_phase and view_bg_1 were both absent, the checks stop at tv_phase and
    // only that id is reported.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      // constStep is the root itself rather than a looked-up child, so it needs no null check.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // The child view goes to the nested binding's bind as soon as it is found, ahead of the
      // remaining lookups.
      GlobalTreatmentStepValueCollapsed3Binding constTsonicBinding = GlobalTreatmentStepValueCollapsed3Binding.bind(constTsonic);

      id = R.id.const_tsonic_pattern;
      View constTsonicPattern = ViewBindings.findChildViewById(rootView, id);
      if (constTsonicPattern == null) {
        break missingId;
      }
      GlobalTreatmentStepValueCollapsed3Binding constTsonicPatternBinding = GlobalTreatmentStepValueCollapsed3Binding.bind(constTsonicPattern);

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

      return new GlobalTreatmentStepTsonicPatternBinding((ConstraintLayout) rootView, constContent,
          constStep, constTsonicBinding, constTsonicPatternBinding, flTsonicEms, ivIcon,
          ivManualArrowIcon, layoutController, layoutShadow, llUnExpand, tvCurrentPhase, tvPhase,
          tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message; an id with no such resource makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
