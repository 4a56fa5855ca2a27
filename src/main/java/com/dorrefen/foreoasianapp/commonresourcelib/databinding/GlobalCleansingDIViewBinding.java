/*
 * Binds a layout whose ConstraintLayout root holds two TextViews, an ImageView, a plain View and
 * three Guidelines. The root is also exposed a second time as cleansingBackgroundLayout. inflate
 * builds the tree from the layout resource and hands the root to bind. bind resolves each child by
 * ID in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it did not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalCleansingDIViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, because bind fills it from the layout root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout cleansingBackgroundLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView intensityText;

  @NonNull
  public final ImageView ivIcIntensity;

  @NonNull
  public final View line;

  @NonNull
  public final Guideline middleHorizontalGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Guideline viewGuideline;

  /**
   * Private, so bind is the only caller and every argument has been null-checked first.
   */
  private GlobalCleansingDIViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cleansingBackgroundLayout, @NonNull TextView durationText,
      @NonNull TextView intensityText, @NonNull ImageView ivIcIntensity, @NonNull View line,
      @NonNull Guideline middleHorizontalGuideline, @NonNull Guideline verticalGuideline,
      @NonNull Guideline viewGuideline) {
    this.rootView = rootView;
    this.cleansingBackgroundLayout = cleansingBackgroundLayout;
    this.durationText = durationText;
    this.intensityText = intensityText;
    this.ivIcIntensity = ivIcIntensity;
    this.line = line;
    this.middleHorizontalGuideline = middleHorizontalGuideline;
    this.verticalGuideline = verticalGuideline;
    this.viewGuideline = viewGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCleansingDIViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCleansingDIViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout parameters, but attaching is always
    // left to the explicit addView below. That call throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.global_cleansing_d_i_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCleansingDIViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // Taken directly from the root instead of searched for, so this entry can never be reported
      // missing. If the root is not a ConstraintLayout, this cast throws a ClassCastException
      // before any lookup runs.
      ConstraintLayout cleansingBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.intensity_text;
      TextView intensityText = ViewBindings.findChildViewById(rootView, id);
      if (intensityText == null) {
        break missingId;
      }

      id = R.id.iv_ic_intensity;
      ImageView ivIcIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ivIcIntensity == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Guidelines are found like any other child, so a layout variant that leaves out any of the
      // three makes bind fail.
      id = R.id.middle_horizontal_guideline;
      Guideline middleHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      return new GlobalCleansingDIViewBinding((ConstraintLayout) rootView,
          cleansingBackgroundLayout, durationText, intensityText, ivIcIntensity, line,
          middleHorizontalGuideline, verticalGuideline, viewGuideline);
    }
    // The reported name is the first one missing in lookup order. For example, if both line and
    // view_guideline are absent, only line appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
