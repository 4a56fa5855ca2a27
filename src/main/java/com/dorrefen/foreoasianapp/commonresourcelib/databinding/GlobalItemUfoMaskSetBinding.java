/*
 * Binds the global_item_ufo_mask_set layout, a ConstraintLayout root with a guideline, a cover
 * image, a name text and a label image, to typed fields. Inflating goes through inflate, which
 * hands the new root to bind. bind looks up the four children by id in order and stops at the
 * first one missing, throwing with its resource name. Otherwise it builds the binding through the
 * private constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalItemUfoMaskSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline viewGuideLine;

  @NonNull
  public final AppCompatImageView viewMaskCover;

  @NonNull
  public final AppCompatTextView viewMaskName;

  @NonNull
  public final AppCompatImageView viewSheetMaskLabel;

  private GlobalItemUfoMaskSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline viewGuideLine, @NonNull AppCompatImageView viewMaskCover,
      @NonNull AppCompatTextView viewMaskName, @NonNull AppCompatImageView viewSheetMaskLabel) {
    this.rootView = rootView;
    this.viewGuideLine = viewGuideLine;
    this.viewMaskCover = viewMaskCover;
    this.viewMaskName = viewMaskName;
    this.viewSheetMaskLabel = viewSheetMaskLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemUfoMaskSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemUfoMaskSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, is done with addView so
    // the return value stays the item root.
    View root = inflater.inflate(R.layout.global_item_ufo_mask_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemUfoMaskSetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Leaving this block by break means a lookup failed, and id then names that view. The block
    // cannot simply run to its end, because its last statement returns.
    missingId: {
      id = R.id.view_guide_line;
      Guideline viewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideLine == null) {
        break missingId;
      }

      id = R.id.view_mask_cover;
      AppCompatImageView viewMaskCover = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskCover == null) {
        break missingId;
      }

      id = R.id.view_mask_name;
      AppCompatTextView viewMaskName = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskName == null) {
        break missingId;
      }

      id = R.id.view_sheet_mask_label;
      AppCompatImageView viewSheetMaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSheetMaskLabel == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a ConstraintLayout or this cast
      // throws.
      return new GlobalItemUfoMaskSetBinding((ConstraintLayout) rootView, viewGuideLine,
          viewMaskCover, viewMaskName, viewSheetMaskLabel);
    }
    // Reports the missing view by resource name, for example view_mask_name when only that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
