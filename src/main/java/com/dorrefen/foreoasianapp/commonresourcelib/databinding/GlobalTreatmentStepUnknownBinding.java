/*
 * Turns the step layout used for the unknown case into an object with fields for its header icon,
 * phase and step texts, shadow, controller and two dash lines. inflate inflates the layout with
 * attachToRoot false, adds the root to parent only on request, and then calls bind. bind checks
 * the ids in a fixed order and stops at the first one that cannot be found. Unlike the expanded
 * step layouts, it has no nested binding and no lookup for a custom container.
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

public final class GlobalTreatmentStepUnknownBinding implements ViewBinding {
  /**
   * This holds the root passed to bind. It is cast to ConstraintLayout there, so a root of another
   * type fails before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final ImageView ivIcon;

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
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * The constructor is private, so each instance comes from bind, which has already found every
   * view it receives.
   */
  private GlobalTreatmentStepUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.ivIcon = ivIcon;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
    this.viewDashLine = viewDashLine;
    this.viewDashLineTop = viewDashLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view callers add to a hierarchy or use for inflate's attaching.
    return rootView;
  }

  @NonNull
  public static GlobalTreatmentStepUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalTreatmentStepUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, because attachToRoot is false whether or not attaching
    // was asked for.
    View root = inflater.inflate(R.layout.global_treatment_step_unknown, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalTreatmentStepUnknownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // A break from this block means some id was not found. Falling through to the return means all
    // ten ids were resolved.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // This cast is where a root that is not a ConstraintLayout throws ClassCastException, after
      // every child lookup has succeeded.
      return new GlobalTreatmentStepUnknownBinding((ConstraintLayout) rootView, constContent, ivIcon,
          layoutController, layoutShadow, tvCurrentPhase, tvPhase, tvStepName, tvStepTime,
          viewDashLine, viewDashLineTop);
    }
    // id keeps the value it was given just before the failed lookup. For example, if only
    // view_dash_line_top is absent, all nine earlier lookups pass and the message names
    // view_dash_line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
