/*
 * Holds typed, non-null references to the views of one expanded treatment-step layout, so callers
 * do not repeat id lookups. An instance comes either from inflate, which builds the layout and
 * passes the new root to bind, or from bind called directly on a view tree that already exists.
 * bind finds every required child by id, wraps the two nested intensity sub-layouts in their own
 * binding objects, and stops at the first child it cannot find. All fields are final, so one
 * instance stays tied to the single view tree it was bound to.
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
 * The only constructor is private and is called only after every lookup in bind has succeeded, so
 * no field of an instance is ever null.
 */
public final class FaqTreatmentStepTsonicEmsRfExpandedBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the same object as constStepExpanded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final LinearLayout constContentIntensity;

  /**
   * This field is not a looked-up child. bind assigns it the root view itself, so it and getRoot()
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  /**
   * Wraps the first nested intensity sub-layout. That binding's own bind builds it from the child
   * view, so its inner views are reached as fields of this object.
   */
  @NonNull
  public final FaqTreatmentStepIntensityExpandedBinding constStepIntensity1;

  /**
   * Second nested intensity sub-layout, bound the same way as the first but from a child with its
   * own id.
   */
  @NonNull
  public final FaqTreatmentStepIntensityExpandedBinding constStepIntensity2;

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
   * Only stores the views it is given. Null checks and casts have already happened in bind.
   */
  private FaqTreatmentStepTsonicEmsRfExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull LinearLayout constContentIntensity,
      @NonNull ConstraintLayout constStepExpanded,
      @NonNull FaqTreatmentStepIntensityExpandedBinding constStepIntensity1,
      @NonNull FaqTreatmentStepIntensityExpandedBinding constStepIntensity2,
      @NonNull ImageView ivIcon, @NonNull ImageView ivManualArrowIcon,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull View viewBg1, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constContentIntensity = constContentIntensity;
    this.constStepExpanded = constStepExpanded;
    this.constStepIntensity1 = constStepIntensity1;
    this.constStepIntensity2 = constStepIntensity2;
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
   * Returns the root typed as ConstraintLayout. bind has already cast it, so a root of any other
   * type fails there, not here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the new root gets no layout params from a container and is not attached. The
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FaqTreatmentStepTsonicEmsRfExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params and the
   * inflater returns the new root rather than the parent. The root is then added by hand when
   * asked. If attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static FaqTreatmentStepTsonicEmsRfExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_treatment_step_tsonic_ems_rf_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the root's descendants. The cast of the root throws
   * ClassCastException if the root is not a ConstraintLayout. Example: if tv_phase is absent,
   * every lookup through tv_current_phase succeeds, id is set to tv_phase's id, its null check
   * breaks out, and the thrown message carries that id's resource name.
   */
  @NonNull
  public static FaqTreatmentStepTsonicEmsRfExpandedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_content_intensity;
      LinearLayout constContentIntensity = ViewBindings.findChildViewById(rootView, id);
      if (constContentIntensity == null) {
        break missingId;
      }

      // The root serves as this field directly, so there is no lookup and no null check for it.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.const_step_intensity1;
      View constStepIntensity1 = ViewBindings.findChildViewById(rootView, id);
      if (constStepIntensity1 == null) {
        break missingId;
      }
      // The nested bind runs right away. A view missing inside that sub-layout therefore throws
      // from there, naming its own id, before any later lookup here runs.
      FaqTreatmentStepIntensityExpandedBinding binding_constStepIntensity1 = FaqTreatmentStepIntensityExpandedBinding.bind(constStepIntensity1);

      id = R.id.const_step_intensity2;
      View constStepIntensity2 = ViewBindings.findChildViewById(rootView, id);
      if (constStepIntensity2 == null) {
        break missingId;
      }
      FaqTreatmentStepIntensityExpandedBinding binding_constStepIntensity2 = FaqTreatmentStepIntensityExpandedBinding.bind(constStepIntensity2);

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

      // Reached only when every check above has passed. The root is cast again for the rootView
      // parameter.
      return new FaqTreatmentStepTsonicEmsRfExpandedBinding((ConstraintLayout) rootView,
          constContent, constContentIntensity, constStepExpanded, binding_constStepIntensity1,
          binding_constStepIntensity2, ivIcon, ivManualArrowIcon, layoutController, layoutShadow,
          tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewBg1, viewDashLine, viewDashLineTop);
    }
    // Reached only through a break. Throwing instead of returning null means a caller never
    // receives a binding with some views unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
