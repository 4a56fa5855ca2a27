/*
 * Maps the item_recycle_product_variations_layout_head_left layout onto fields, with the same
 * divider, title and label views as the non-left head holder. Control runs from inflate, which
 * creates the tree, into bind, which resolves each child by id in a fixed order. A failed lookup
 * makes bind throw instead of returning a partly filled holder. The ConstraintLayout root serves
 * both as getRoot's result and as variationHeadLayout.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemRecycleProductVariationsLayoutHeadLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, because bind fills it from the root instead of from a child search.
   */
  @NonNull
  public final ConstraintLayout variationHeadLayout;

  @NonNull
  public final AppCompatTextView variationTitle;

  @NonNull
  public final AppCompatTextView variationsLabel;

  private ItemRecycleProductVariationsLayoutHeadLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout variationHeadLayout,
      @NonNull AppCompatTextView variationTitle, @NonNull AppCompatTextView variationsLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.variationHeadLayout = variationHeadLayout;
    this.variationTitle = variationTitle;
    this.variationsLabel = variationsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleProductVariationsLayoutHeadLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the returned root is unattached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleProductVariationsLayoutHeadLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets the parent shape layout
    // parameters without attaching early; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_product_variations_layout_head_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleProductVariationsLayoutHeadLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast is unchecked until runtime, so this layout's top element must be a
      // ConstraintLayout, or bind throws ClassCastException.
      ConstraintLayout variationHeadLayout = (ConstraintLayout) rootView;

      id = R.id.variationTitle;
      AppCompatTextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      id = R.id.variationsLabel;
      AppCompatTextView variationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (variationsLabel == null) {
        break missingId;
      }

      return new ItemRecycleProductVariationsLayoutHeadLeftBinding((ConstraintLayout) rootView,
          divider, variationHeadLayout, variationTitle, variationsLabel);
    }
    // Only a break gets here, so id names whichever of divider, variationTitle or variationsLabel
    // was searched for last and not found. Lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
