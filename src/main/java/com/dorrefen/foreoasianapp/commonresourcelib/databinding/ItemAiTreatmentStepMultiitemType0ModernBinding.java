/*
 * Binds a seven-view list-item layout to typed final fields. Its views match the plain type 0 item
 * plus a NestedScrollView, and the inflate overloads funnel into bind. bind requires every child
 * to be present and reports only the first one missing. Callers reach the scroll container and the
 * description text separately, through descriptionScrollView and tvDesc.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepMultiitemType0ModernBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so it is the view an error names whenever it is absent, even if others
   * are missing too.
   */
  @NonNull
  public final NestedScrollView descriptionScrollView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivModeChange;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemAiTreatmentStepMultiitemType0ModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView descriptionScrollView, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatImageView ivModeChange, @NonNull RecyclerView leftRecyclerView,
      @NonNull RecyclerView rightRecyclerView, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.descriptionScrollView = descriptionScrollView;
    this.ivImg = ivImg;
    this.ivModeChange = ivModeChange;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType0ModernBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent-derived layout params. The caller attaches getRoot()
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType0ModernBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind. The
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_ai_treatment_step_multiitem_type_0_modern, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent ends in a NullPointerException
      // from addView rather than in a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType0ModernBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Order sets the error. A layout that has tvDesc but lacks both descriptionScrollView and
    // tvTitle stops at the first check, leaving id equal to R.id.descriptionScrollView, so only
    // that name reaches the message.
    missingId: {
      id = R.id.descriptionScrollView;
      NestedScrollView descriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionScrollView == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivModeChange;
      AppCompatImageView ivModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivModeChange == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The child lookups do not
      // check the root's type.
      return new ItemAiTreatmentStepMultiitemType0ModernBinding((ConstraintLayout) rootView,
          descriptionScrollView, ivImg, ivModeChange, leftRecyclerView, rightRecyclerView, tvDesc,
          tvTitle);
    }
    // getResourceName yields the full package:type/entry form, which makes the failing view easy
    // to find in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
