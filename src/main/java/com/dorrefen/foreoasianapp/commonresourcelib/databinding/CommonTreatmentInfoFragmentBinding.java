/*
 * Gives typed access to the common_treatment_info_fragment layout: an inflate overload builds the
 * tree and hands its root to bind, which resolves twelve views by id in a fixed order and only
 * then constructs the object. The views include two cards, a divider, an image, a RecyclerView, a
 * GlobalToolbar and several text views, among them an AutoAdjustTextSizeByRowsTextView. Any absent
 * id aborts binding with a NullPointerException, so the layout must contain every id listed in
 * bind, each with a view of the declared type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class CommonTreatmentInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTreatmentMainLayout;

  @NonNull
  public final CardView cvTreatmentSubTipLayout;

  @NonNull
  public final View divider0;

  @NonNull
  public final AppCompatImageView ivTreatmentAreaImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTreatmentRoutineSubtitle;

  @NonNull
  public final AppCompatTextView viewTextPhasesDescribe;

  @NonNull
  public final AppCompatTextView viewTextTimeDescribe;

  @NonNull
  public final AutoAdjustTextSizeByRowsTextView viewTextTitle;

  /**
   * Private, so bind is the only way to obtain an instance; the constructor stores its arguments
   * without checks.
   */
  private CommonTreatmentInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTreatmentMainLayout, @NonNull CardView cvTreatmentSubTipLayout,
      @NonNull View divider0, @NonNull AppCompatImageView ivTreatmentAreaImage,
      @NonNull RecyclerView recycleView, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvTipDesc, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTreatmentRoutineSubtitle,
      @NonNull AppCompatTextView viewTextPhasesDescribe,
      @NonNull AppCompatTextView viewTextTimeDescribe,
      @NonNull AutoAdjustTextSizeByRowsTextView viewTextTitle) {
    this.rootView = rootView;
    this.cvTreatmentMainLayout = cvTreatmentMainLayout;
    this.cvTreatmentSubTipLayout = cvTreatmentSubTipLayout;
    this.divider0 = divider0;
    this.ivTreatmentAreaImage = ivTreatmentAreaImage;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvTipDesc = tvTipDesc;
    this.tvTipTitle = tvTipTitle;
    this.tvTreatmentRoutineSubtitle = tvTreatmentRoutineSubtitle;
    this.viewTextPhasesDescribe = viewTextPhasesDescribe;
    this.viewTextTimeDescribe = viewTextTimeDescribe;
    this.viewTextTitle = viewTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTreatmentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater does not apply the root's own layout params from the
    // XML, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTreatmentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and addView is done by hand below, so with attachToParent
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_treatment_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTreatmentInfoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first
      // one; for example, with both cvTreatmentMainLayout and toolbar absent, the message reports
      // cvTreatmentMainLayout.
      id = R.id.cvTreatmentMainLayout;
      CardView cvTreatmentMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvTreatmentMainLayout == null) {
        break missingId;
      }

      id = R.id.cvTreatmentSubTipLayout;
      CardView cvTreatmentSubTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvTreatmentSubTipLayout == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.ivTreatmentAreaImage;
      // findChildViewById takes its type from the variable, so a view with this id that is not an
      // AppCompatImageView fails here with ClassCastException instead of the missing-view message;
      // the same holds for each typed lookup.
      AppCompatImageView ivTreatmentAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentAreaImage == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTipDesc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatmentRoutineSubtitle;
      TextView tvTreatmentRoutineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRoutineSubtitle == null) {
        break missingId;
      }

      id = R.id.view_text_phases_describe;
      AppCompatTextView viewTextPhasesDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPhasesDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_time_describe;
      AppCompatTextView viewTextTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTimeDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_title;
      AutoAdjustTextSizeByRowsTextView viewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTitle == null) {
        break missingId;
      }

      // The cast means rootView must be the layout's ConstraintLayout root; binding any other
      // container throws ClassCastException.
      return new CommonTreatmentInfoFragmentBinding((ConstraintLayout) rootView,
          cvTreatmentMainLayout, cvTreatmentSubTipLayout, divider0, ivTreatmentAreaImage,
          recycleView, toolbar, tvTipDesc, tvTipTitle, tvTreatmentRoutineSubtitle,
          viewTextPhasesDescribe, viewTextTimeDescribe, viewTextTitle);
    }
    // Converts the numeric id left by the last assignment before the break into its resource name,
    // so the NullPointerException message identifies the exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
