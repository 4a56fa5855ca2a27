/*
 * Binds the treatment_multiitem_finish layout: a ConstraintLayout root holding a ShadowLayout, two
 * ConstraintLayout containers, an icon, five text views and two plain Views named as dash lines.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or call bind directly on a root they have already inflated. bind resolves all eleven
 * children by id and returns a binding only when each one exists. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class TreatmentMultiitemFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutController;

  /**
   * Typed as ShadowLayout, so the view with this id must be of that class; any other class
   * surfaces as a ClassCastException at the assignment in bind, not as the missing-view exception.
   */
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
   * Declared as a plain View, so any view class under this id satisfies the lookup, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private, so bind is the only path to an instance, and bind calls this only after all eleven
   * lookups have returned non-null views.
   */
  private TreatmentMultiitemFinishBinding(@NonNull ConstraintLayout rootView,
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
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static TreatmentMultiitemFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root receives no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentMultiitemFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, but parent is still passed so its layout
    // parameters are applied to the root.
    View root = inflater.inflate(R.layout.treatment_multiitem_finish, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, before bind
      // ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentMultiitemFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves the failing
    // id for the message below. The checks run from const_content to view_dash_line_top, and that
    // order decides which id is reported when several are absent.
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

      // Reached only when every check has passed; the root cast is the last thing that can fail
      // here.
      return new TreatmentMultiitemFinishBinding((ConstraintLayout) rootView, constContent, ivIcon,
          layoutController, layoutShadow, tvContent, tvCurrentPhase, tvPhase, tvStepName, tvStepTime,
          viewDashLine, viewDashLineTop);
    }
    // For example, a layout that lacks tv_phase but has every view checked before it arrives here
    // with id equal to R.id.tv_phase, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
