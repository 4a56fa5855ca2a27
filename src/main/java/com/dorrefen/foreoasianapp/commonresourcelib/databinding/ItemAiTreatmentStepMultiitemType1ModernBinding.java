/*
 * Binds a list-item layout that wraps its description in a NestedScrollView next to a title. The
 * layout has a ConstraintLayout root. Both inflate paths end in bind, which resolves the scroll
 * view, the description and the title in that order. The first view found missing aborts the
 * binding with a NullPointerException naming it, so an instance exists only when all three are
 * present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepMultiitemType1ModernBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView descriptionScrollView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemAiTreatmentStepMultiitemType1ModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView descriptionScrollView, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.descriptionScrollView = descriptionScrollView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType1ModernBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType1ModernBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself; the parent argument
    // serves only to build matching layout params.
    View root = inflater.inflate(R.layout.item_ai_treatment_step_multiitem_type_1_modern, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType1ModernBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // With descriptionScrollView found and tvDesc missing, id is R.id.tvDesc at the break, so the
    // message names tvDesc and tvTitle is not searched.
    missingId: {
      id = R.id.descriptionScrollView;
      NestedScrollView descriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionScrollView == null) {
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

      // This cast fails with ClassCastException unless the top element of the layout is a
      // ConstraintLayout.
      return new ItemAiTreatmentStepMultiitemType1ModernBinding((ConstraintLayout) rootView,
          descriptionScrollView, tvDesc, tvTitle);
    }
    // The resource name is resolved only on failure, so a successful bind never calls
    // getResources().
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
