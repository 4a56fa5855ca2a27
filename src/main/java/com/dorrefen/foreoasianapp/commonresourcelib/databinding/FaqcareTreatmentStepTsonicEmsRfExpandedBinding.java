/*
 * Binds the views of one expanded treatment-step layout to typed final fields, so callers can
 * reach them without doing their own lookups. A caller either calls inflate, which creates the
 * layout and hands its root to bind, or passes a root it has already inflated straight to bind.
 * bind checks every required id in a fixed order and wraps two child views in the nested intensity
 * binding. It throws as soon as one id is not found, so every view looked up here is non-null in a
 * returned instance. After construction the object holds only final references and keeps no other
 * state.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot() without knowing this
 * concrete type.
 */
public final class FaqcareTreatmentStepTsonicEmsRfExpandedBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot(), which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final LinearLayout constContentIntensity;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  /**
   * Wraps the child view found under const_step_intensity1, so its own fields point into this
   * layout's view tree.
   */
  @NonNull
  public final FaqcareTreatmentStepIntensityExpandedBinding constStepIntensity1;

  @NonNull
  public final FaqcareTreatmentStepIntensityExpandedBinding constStepIntensity2;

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
   * Private, so instances come only from bind after every lookup has passed. Many parameters share
   * a type, such as the four TextViews, so swapping two of them in a call would still compile but
   * would bind the wrong views.
   */
  private FaqcareTreatmentStepTsonicEmsRfExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull LinearLayout constContentIntensity,
      @NonNull ConstraintLayout constStepExpanded,
      @NonNull FaqcareTreatmentStepIntensityExpandedBinding constStepIntensity1,
      @NonNull FaqcareTreatmentStepIntensityExpandedBinding constStepIntensity2,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes get no layout params from a container
   * and the view is attached nowhere.
   */
  @NonNull
  public static FaqcareTreatmentStepTsonicEmsRfExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareTreatmentStepTsonicEmsRfExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that match the parent's type without adding the view. Attaching is done by hand below, and
    // only when it is requested.
    View root = inflater.inflate(R.layout.faqcare_treatment_step_tsonic_ems_rf_expanded, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqcareTreatmentStepTsonicEmsRfExpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the constructor. Success never falls through, because the block ends in a return.
    missingId: {
      // The result type is taken from the local variable, so a view of another class under this id
      // fails with a ClassCastException rather than a null.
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

      // This view is the root itself, not a looked-up child. The cast throws a ClassCastException
      // here, before any later lookup, if the root is not a ConstraintLayout.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.const_step_intensity1;
      View constStepIntensity1 = ViewBindings.findChildViewById(rootView, id);
      if (constStepIntensity1 == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so any exception from the
      // nested bind comes before the remaining ids are checked.
      FaqcareTreatmentStepIntensityExpandedBinding binding_constStepIntensity1 = FaqcareTreatmentStepIntensityExpandedBinding.bind(constStepIntensity1);

      id = R.id.const_step_intensity2;
      View constStepIntensity2 = ViewBindings.findChildViewById(rootView, id);
      if (constStepIntensity2 == null) {
        break missingId;
      }
      FaqcareTreatmentStepIntensityExpandedBinding binding_constStepIntensity2 = FaqcareTreatmentStepIntensityExpandedBinding.bind(constStepIntensity2);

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

      // Reached only when all fifteen lookups have succeeded.
      return new FaqcareTreatmentStepTsonicEmsRfExpandedBinding((ConstraintLayout) rootView,
          constContent, constContentIntensity, constStepExpanded, binding_constStepIntensity1,
          binding_constStepIntensity2, ivIcon, ivManualArrowIcon, layoutController, layoutShadow,
          tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewBg1, viewDashLine, viewDashLineTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example,
    // with both tv_phase and tv_step_name absent, the message names id/tv_phase, because that id
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
