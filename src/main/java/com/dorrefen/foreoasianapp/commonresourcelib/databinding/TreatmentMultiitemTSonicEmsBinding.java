/*
 * Binds the treatment_multiitem_t_sonic_ems layout to typed fields. inflate inflates the layout
 * and passes its root to bind. bind resolves each required child by ID and builds the binding
 * through a private constructor, throwing with the child's ID as soon as one is missing. Two
 * children, const_ems and const_tsonic, are not stored as plain views: each is passed to
 * TreatmentMultiitemTSonicUnExpandBinding.bind, and the resulting nested binding is stored. The
 * root must be a ConstraintLayout, and it doubles as constStep.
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

public final class TreatmentMultiitemTSonicEmsBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the same object as constStep.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * A nested binding, not a view. It is built from the view with ID const_ems, so that subtree's
   * children are reached through this object.
   */
  @NonNull
  public final TreatmentMultiitemTSonicUnExpandBinding constEms;

  /**
   * Set in bind by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constStep;

  /**
   * A second nested binding of the same type as constEms, built from the view with ID
   * const_tsonic. The two sub-layouts are therefore accessed through identical field sets.
   */
  @NonNull
  public final TreatmentMultiitemTSonicUnExpandBinding constTsonic;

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
   * Typed as the project's SwapChildLinearLayout. The layout must declare ll_un_expand with that
   * class for the typed lookup to match.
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
   * A plain View here, unlike the similarly named ConstraintLayout field in the expanded-item
   * binding.
   */
  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private. bind is the only caller, and it supplies two nested bindings along with the views.
   */
  private TreatmentMultiitemTSonicEmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent,
      @NonNull TreatmentMultiitemTSonicUnExpandBinding constEms,
      @NonNull ConstraintLayout constStep,
      @NonNull TreatmentMultiitemTSonicUnExpandBinding constTsonic,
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
  public static TreatmentMultiitemTSonicEmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentMultiitemTSonicEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's own root for bind, while parent
    // still provides layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.treatment_multiitem_t_sonic_ems, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentMultiitemTSonicEmsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID first. A null result breaks out of the block, and the code after
    // it reports that ID.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_ems;
      // Found as a plain View, because only its existence is checked here. Its children are
      // resolved by the nested bind on the next line.
      View constEms = ViewBindings.findChildViewById(rootView, id);
      if (constEms == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown by the nested bind passes out of
      // this method unchanged, before const_tsonic and the later views are checked.
      TreatmentMultiitemTSonicUnExpandBinding binding_constEms = TreatmentMultiitemTSonicUnExpandBinding.bind(constEms);

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      ConstraintLayout constStep = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // Binds the second sub-layout the same way as const_ems. The two nested bindings are
      // separate objects, each rooted at a different view.
      TreatmentMultiitemTSonicUnExpandBinding binding_constTsonic = TreatmentMultiitemTSonicUnExpandBinding.bind(constTsonic);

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

      // The nested bindings are passed in, not the raw const_ems and const_tsonic views, so
      // callers reach those sub-layouts only through their bindings.
      return new TreatmentMultiitemTSonicEmsBinding((ConstraintLayout) rootView, constContent,
          binding_constEms, constStep, binding_constTsonic, flTsonicEms, ivIcon, ivManualArrowIcon,
          layoutController, layoutShadow, llUnExpand, tvCurrentPhase, tvPhase, tvStepName,
          tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // getResourceName turns the failing ID into a readable name such as package:id/fl_tsonic_ems,
    // and the exception below appends it to its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
