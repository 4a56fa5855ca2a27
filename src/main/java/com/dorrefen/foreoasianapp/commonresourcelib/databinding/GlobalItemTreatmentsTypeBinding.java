/*
 * Binds the global_item_treatments_type layout, whose ConstraintLayout root holds a guideline and
 * three image views, to typed fields. The inflate overloads create the tree and pass it to bind,
 * which resolves the children in order and throws naming the first missing id. The item field is
 * not a separate child: bind sets it to the root itself, so item and getRoot return the same
 * object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalItemTreatmentsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final Guideline viewGuideLine;

  @NonNull
  public final AppCompatImageView viewSelect;

  @NonNull
  public final AppCompatImageView viewSheetMaskLabel;

  @NonNull
  public final AppCompatImageView viewTreatmentsType;

  private GlobalItemTreatmentsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull Guideline viewGuideLine,
      @NonNull AppCompatImageView viewSelect, @NonNull AppCompatImageView viewSheetMaskLabel,
      @NonNull AppCompatImageView viewTreatmentsType) {
    this.rootView = rootView;
    this.item = item;
    this.viewGuideLine = viewGuideLine;
    this.viewSelect = viewSelect;
    this.viewSheetMaskLabel = viewSheetMaskLabel;
    this.viewTreatmentsType = viewTreatmentsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemTreatmentsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemTreatmentsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_item_treatments_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemTreatmentsTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // item needs no lookup or null check because the root is always present. A root of any other
      // type fails this cast before any child is searched.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Each id is stored before its search, so a break reports the view that was missing.
      id = R.id.view_guide_line;
      Guideline viewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideLine == null) {
        break missingId;
      }

      id = R.id.view_select;
      AppCompatImageView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.view_sheet_mask_label;
      AppCompatImageView viewSheetMaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSheetMaskLabel == null) {
        break missingId;
      }

      id = R.id.view_treatments_type;
      AppCompatImageView viewTreatmentsType = ViewBindings.findChildViewById(rootView, id);
      if (viewTreatmentsType == null) {
        break missingId;
      }

      return new GlobalItemTreatmentsTypeBinding((ConstraintLayout) rootView, item, viewGuideLine,
          viewSelect, viewSheetMaskLabel, viewTreatmentsType);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
