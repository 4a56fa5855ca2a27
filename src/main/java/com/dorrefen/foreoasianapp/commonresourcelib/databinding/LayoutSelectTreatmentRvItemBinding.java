/*
 * Binds a selectable treatment row whose ConstraintLayout root is exposed as clItemRoot, along
 * with a guideline, a treatment image, duration and title texts and a mask label image. The
 * inflate overloads create the row and delegate to bind. bind casts the root, finds the five
 * children in a fixed order and throws a NullPointerException naming the first one not found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutSelectTreatmentRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivTreatmentImg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view with this id in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView viewSheetMaskLabel;

  private LayoutSelectTreatmentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull Guideline guideLine,
      @NonNull ImageView ivTreatmentImg, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView viewSheetMaskLabel) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.guideLine = guideLine;
    this.ivTreatmentImg = ivTreatmentImg;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.viewSheetMaskLabel = viewSheetMaskLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTreatmentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTreatmentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_treatment_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTreatmentRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup; a root of another type stops binding with
      // ClassCastException.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.guide_line;
      // A Guideline is a view in the tree like any other. It is found by id the same way, and a
      // missing one also aborts the bind.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_treatment_img;
      ImageView ivTreatmentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentImg == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_sheet_mask_label;
      // The assignment narrows the generic result to AppCompatImageView. A view with this id of a
      // plain ImageView class would throw ClassCastException here instead of reaching the null
      // check.
      AppCompatImageView viewSheetMaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSheetMaskLabel == null) {
        break missingId;
      }

      return new LayoutSelectTreatmentRvItemBinding((ConstraintLayout) rootView, clItemRoot,
          guideLine, ivTreatmentImg, tvDuration, tvTitle, viewSheetMaskLabel);
    }
    // Reached only after a break. For example, a row lacking tv_title but having the earlier
    // children reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
