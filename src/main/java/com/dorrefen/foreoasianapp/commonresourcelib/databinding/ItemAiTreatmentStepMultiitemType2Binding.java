/*
 * Binds a list-item layout made of an image view, one RecyclerView and a title, all under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * fetches the three children once and stores them in final public fields for callers to fill.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepMultiitemType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemAiTreatmentStepMultiitemType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result stands alone until a caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type. attachToRoot
    // false keeps the return value on the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_ai_treatment_step_multiitem_type_2, parent, false);
    if (attachToParent) {
      // Null parent with attachToParent true fails here, since addView has no guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemType2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Checks go ivImg, recyclerView, tvTitle. If only recyclerView is missing, id equals
    // R.id.recyclerView at the break and tvTitle is skipped.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children are confirmed non-null at this point. The root must still be a
      // ConstraintLayout, or the cast throws.
      return new ItemAiTreatmentStepMultiitemType2Binding((ConstraintLayout) rootView, ivImg,
          recyclerView, tvTitle);
    }
    // Converts the failing int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
