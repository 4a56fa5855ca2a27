/*
 * Binds a one-view layout, a single TextView under a ConstraintLayout root. inflate leads to bind,
 * which fetches that view and fails with a named NullPointerException if it is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepMultiitemType2TitleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemAiTreatmentStepMultiitemType2TitleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType2TitleTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached item whose layout params come only from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType2TitleTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root returns for binding, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_ai_treatment_step_multiitem_type_2_title_text, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType2TitleTextBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check replaces the labeled block used where there
    // are several.
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ItemAiTreatmentStepMultiitemType2TitleTextBinding((ConstraintLayout) rootView,
        tvText);
  }
}
