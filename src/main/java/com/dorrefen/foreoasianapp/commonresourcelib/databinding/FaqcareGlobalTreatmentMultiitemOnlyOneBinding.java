/*
 * Wraps a view tree with a ConstraintLayout root that also serves as constStep, holding nested
 * ConstraintLayouts, a Guideline, a ShadowLayout, three images, eight text views and three more
 * plain or layout views. The inflate overloads build the tree from the layout resource and pass
 * the root to bind. bind runs the child lookups in a fixed order and breaks out at the first null,
 * so the exception always names the earliest missing child. It takes constStep from the root
 * itself with no lookup. Callers reach every view through the public final fields, and constStep
 * and getRoot give back the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqcareGlobalTreatmentMultiitemOnlyOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constStep;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivManualArrowIcon;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ShadowLayout layoutShadow;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvTsonicTitle;

  @NonNull
  public final View viewBg1;

  /**
   * Typed as ConstraintLayout, unlike viewBg1, so the lookup only accepts a layout of that class
   * for view_bg_2.
   */
  @NonNull
  public final ConstraintLayout viewBg2;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  private FaqcareGlobalTreatmentMultiitemOnlyOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull ConstraintLayout constStep,
      @NonNull Guideline guideline, @NonNull ImageView ivIcon, @NonNull ImageView ivManualArrowIcon,
      @NonNull ImageView ivPatternValue, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvIntensity, @NonNull TextView tvIntensityValue,
      @NonNull TextView tvPattern, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull TextView tvTsonicTitle, @NonNull View viewBg1,
      @NonNull ConstraintLayout viewBg2, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constStep = constStep;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.ivPatternValue = ivPatternValue;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvIntensity = tvIntensity;
    this.tvIntensityValue = tvIntensityValue;
    this.tvPattern = tvPattern;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
    this.tvTsonicTitle = tvTsonicTitle;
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
  public static FaqcareGlobalTreatmentMultiitemOnlyOneBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // No parent and no attaching, so the root stays detached and without container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareGlobalTreatmentMultiitemOnlyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so it returns the layout root; bind needs that
    // root, and a true attachToParent is handled by hand below with a non-null parent.
    View root = inflater.inflate(R.layout.faqcare_global_treatment_multiitem_only_one, parent, false
);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqcareGlobalTreatmentMultiitemOnlyOneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom; if both guideline and tv_pattern are missing, the exception names
    // guideline because it is reached first.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      // constStep is the root itself, so there is no lookup, no null check and no change to id.
      // The cast runs early: a root that is not a ConstraintLayout throws a ClassCastException
      // here, after only const_content has been searched, even if later children are also absent.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // A Guideline is a View, so it is found by the same generic lookup as the visible children;
      // a view of another class with this id would throw a ClassCastException at this assignment.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The id is named in camel case, unlike the others, and must match the layout exactly for
      // the lookup to succeed.
      id = R.id.ivManualArrowIcon;
      ImageView ivManualArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManualArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_pattern_value;
      ImageView ivPatternValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternValue == null) {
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

      id = R.id.tv_intensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tv_intensity_value;
      TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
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

      id = R.id.tv_tsonic_title;
      TextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      // Plain View type, so any view class with this id is accepted here; the dash lines below
      // work the same way.
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      ConstraintLayout viewBg2 = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast a second time for rootView; the earlier cast has already passed, so this
      // one cannot fail, and both rootView and constStep end up holding the same object.
      return new FaqcareGlobalTreatmentMultiitemOnlyOneBinding((ConstraintLayout) rootView,
          constContent, constStep, guideline, ivIcon, ivManualArrowIcon, ivPatternValue,
          layoutController, layoutShadow, tvCurrentPhase, tvIntensity, tvIntensityValue, tvPattern,
          tvPhase, tvStepName, tvStepTime, tvTsonicTitle, viewBg1, viewBg2, viewDashLine,
          viewDashLineTop);
    }
    // id holds the failing lookup's id because constStep never changed it; if tv_intensity_value
    // is absent, the message names tv_intensity_value and the seven lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
