/*
 * Gives typed access to the item_recycle_productbundle_masks_variations_layout_head layout, which
 * needs only a RadioGroup and a HorizontalScrollView under a ConstraintLayout root. inflate
 * produces the tree and bind checks both children. Unlike the non-head masks holder, there is no
 * savings label lookup, so a layout that lacks it still binds.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup;

public final class ItemRecycleProductbundleMasksVariationsLayoutHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rgVariationsGroup;

  @NonNull
  public final HorizontalScrollView viewHorizontalScroll;

  private ItemRecycleProductbundleMasksVariationsLayoutHeadBinding(
      @NonNull ConstraintLayout rootView, @NonNull RadioGroup rgVariationsGroup,
      @NonNull HorizontalScrollView viewHorizontalScroll) {
    this.rootView = rootView;
    this.rgVariationsGroup = rgVariationsGroup;
    this.viewHorizontalScroll = viewHorizontalScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleProductbundleMasksVariationsLayoutHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleProductbundleMasksVariationsLayoutHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false on the inflater call; when attachToParent is set, addView does the
    // attaching instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycle_productbundle_masks_variations_layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleProductbundleMasksVariationsLayoutHeadBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The two lookups run in order, rg_variationsGroup then view_horizontal_scroll, and the first
    // null jumps past the return to the error path.
    missingId: {
      id = R.id.rg_variationsGroup;
      RadioGroup rgVariationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgVariationsGroup == null) {
        break missingId;
      }

      id = R.id.view_horizontal_scroll;
      HorizontalScrollView viewHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalScroll == null) {
        break missingId;
      }

      // Reached only when both children were found, so the holder never carries a null view.
      return new ItemRecycleProductbundleMasksVariationsLayoutHeadBinding(
          (ConstraintLayout) rootView, rgVariationsGroup, viewHorizontalScroll);
    }
    // If the scroll view is the one missing, id is still view_horizontal_scroll and the thrown
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
