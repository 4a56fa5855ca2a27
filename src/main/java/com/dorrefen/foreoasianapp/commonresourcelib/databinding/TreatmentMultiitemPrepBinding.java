/*
 * Binds the treatment_multiitem_prep layout to typed fields through the same flow: inflate
 * inflates the layout and calls bind, and bind looks up each required child by ID before building
 * the binding through a private constructor. If a lookup fails, bind stops at that child and
 * throws an exception naming its ID. The layout root must be a ConstraintLayout. bind stores that
 * root both as the getRoot view and as constPrep.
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

public final class TreatmentMultiitemPrepBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the same instance as constPrep.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Assigned from the root itself in bind rather than found by ID, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout constPrep;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Like the other image fields, this is never null after bind. Callers do not need to null-check
   * it before setting an image or listener.
   */
  @NonNull
  public final ImageView ivShop;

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

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Only bind calls this constructor, so all fields arrive already checked for null.
   */
  private TreatmentMultiitemPrepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull ConstraintLayout constPrep,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShop,
      @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
      @NonNull TextView tvContent, @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
      @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constPrep = constPrep;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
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
  public static TreatmentMultiitemPrepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentMultiitemPrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater. That keeps the return value equal to the
    // layout's own root, which bind requires, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.treatment_multiitem_prep, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentMultiitemPrepBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup survives the break and can
    // name the missing view.
    int id;
    // The checks stop at the first missing child in this fixed order, so only that one ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      // A view whose class is not ConstraintLayout makes this cast throw ClassCastException. Views
      // from a different layout are rejected this way.
      ConstraintLayout constPrep = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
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

      // Runs only after every lookup returned non-null.
      return new TreatmentMultiitemPrepBinding((ConstraintLayout) rootView, constContent, constPrep,
          ivIcon, ivShop, layoutController, layoutShadow, tvContent, tvCurrentPhase, tvPhase,
          tvStepName, tvStepTime, viewDashLine, viewDashLineTop);
    }
    // The numeric ID is turned into a resource name such as package:id/tv_content, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
