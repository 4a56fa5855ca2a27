/*
 * Binds the faq_treatment_step_finish layout to eleven typed children: two inner
 * ConstraintLayouts, an ImageView, a ShadowLayout from the shadowlayoutlib library, five TextViews
 * and two plain Views. Either inflate overload creates the tree from the layout and passes its
 * root to bind, the only place the binding is constructed. bind resolves each child by id, in the
 * same order as the fields, and throws on the first one that is absent, so a binding never holds a
 * null field. The root itself is kept privately and exposed through getRoot as a ConstraintLayout.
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

public final class FaqTreatmentStepFinishBinding implements ViewBinding {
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepTime;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private FaqTreatmentStepFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull TextView tvContent, @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
      @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.ivIcon = ivIcon;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.tvContent = tvContent;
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
    return rootView;
  }

  @NonNull
  public static FaqTreatmentStepFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqTreatmentStepFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root but is not attached yet. Attaching comes next
    // and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.faq_treatment_step_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqTreatmentStepFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Eleven lookups run in field order, and any null breaks out past the return. If tv_phase and
    // view_dash_line were both absent, only tv_phase is reported, because the later lookups never
    // run.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Because these two lookups are typed View, they accept any view class under their ids. The
      // typed lookups above throw ClassCastException on a type mismatch.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FaqTreatmentStepFinishBinding((ConstraintLayout) rootView, constContent, ivIcon,
          layoutController, layoutShadow, tvContent, tvCurrentPhase, tvPhase, tvStepName,
          tvStepTime, viewDashLine, viewDashLineTop);
    }
    // id still holds the failed lookup, so the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
