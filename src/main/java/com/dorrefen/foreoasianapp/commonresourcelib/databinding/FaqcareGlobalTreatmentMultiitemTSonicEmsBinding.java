/*
 * Gives typed, final access to the children of the faqcare_global_treatment_multiitem_t_sonic_ems
 * layout, including two nested bindings of the same un-expand type. Both inflate methods end in
 * bind, which resolves children by id in a fixed order. For const_ems and const_tsonic, bind finds
 * the container view and then delegates to
 * FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding.bind, so those sub-trees are checked by
 * their own rules. Any missing child, here or inside a nested binding, stops construction with an
 * exception.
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
 * The root appears twice, as rootView and as constStep, both set to the same ConstraintLayout.
 */
public final class FaqcareGlobalTreatmentMultiitemTSonicEmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * A nested binding, not a view; its own fields reach the children under the const_ems container.
   */
  @NonNull
  public final FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding constEms;

  @NonNull
  public final ConstraintLayout constStep;

  /**
   * Same binding type as constEms but built from the const_tsonic container, so the two hold
   * separate, parallel sets of child views.
   */
  @NonNull
  public final FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding constTsonic;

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

  /**
   * Typed as the library's SwapChildLinearLayout; the view under ll_un_expand must be of that
   * class or bind fails on assignment.
   */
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

  /**
   * A plain View here, so any view class under view_bg_2 is accepted.
   */
  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private, so instances exist only after bind has resolved every child and both nested bindings.
   */
  private FaqcareGlobalTreatmentMultiitemTSonicEmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent,
      @NonNull FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding constEms,
      @NonNull ConstraintLayout constStep,
      @NonNull FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding constTsonic,
      @NonNull FrameLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull SwapChildLinearLayout llUnExpand,
      @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull View viewBg1, @NonNull View viewBg2,
      @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constEms = constEms;
    this.constStep = constStep;
    this.constTsonic = constTsonic;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqcareGlobalTreatmentMultiitemTSonicEmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareGlobalTreatmentMultiitemTSonicEmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; whether the root is added is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.faqcare_global_treatment_multiitem_t_sonic_ems, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FaqcareGlobalTreatmentMultiitemTSonicEmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each direct lookup, so a break reports the first child that was not
    // found in this order.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_ems;
      // Looked up as a plain View because only its sub-tree matters; the nested bind below gives
      // it typed fields.
      View constEms = ViewBindings.findChildViewById(rootView, id);
      if (constEms == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there with that layout's own missing id, not
      // through the break below, and the later lookups in this method are skipped.
      FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding binding_constEms = FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding.bind(constEms);

      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // it; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // Binds the second container with the same nested type, so both containers must carry that
      // type's full set of child ids.
      FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding binding_constTsonic = FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding.bind(constTsonic);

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
      // The lookup is generic, so the cast to SwapChildLinearLayout happens on this assignment.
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

      // Reached only when all direct lookups and both nested binds succeeded; the nested binding
      // objects, not the container views, are stored.
      return new FaqcareGlobalTreatmentMultiitemTSonicEmsBinding((ConstraintLayout) rootView,
          constContent, binding_constEms, constStep, binding_constTsonic, flTsonicEms, ivIcon,
          ivManualArrowIcon, layoutController, layoutShadow, llUnExpand, tvCurrentPhase, tvPhase,
          tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
