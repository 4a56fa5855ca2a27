/*
 * Binds the item_recycle_productbundle_masks_variations_layout layout, which holds a RadioGroup of
 * the app's own type, a savings TextView and a HorizontalScrollView under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind. bind resolves the three children in order and
 * builds the holder only when all three exist; otherwise it reports the first missing id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup;

public final class ItemRecycleProductbundleMasksVariationsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own RadioGroup class from the product view package, not
   * android.widget.RadioGroup.
   */
  @NonNull
  public final RadioGroup rgVariationsGroup;

  @NonNull
  public final TextView tvBundleSavingsLabel;

  @NonNull
  public final HorizontalScrollView viewHorizontalScroll;

  private ItemRecycleProductbundleMasksVariationsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup rgVariationsGroup, @NonNull TextView tvBundleSavingsLabel,
      @NonNull HorizontalScrollView viewHorizontalScroll) {
    this.rootView = rootView;
    this.rgVariationsGroup = rgVariationsGroup;
    this.tvBundleSavingsLabel = tvBundleSavingsLabel;
    this.viewHorizontalScroll = viewHorizontalScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleProductbundleMasksVariationsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleProductbundleMasksVariationsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_productbundle_masks_variations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleProductbundleMasksVariationsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.rg_variationsGroup;
      // The lookup's result type is inferred from this declaration, so a view with this id of
      // another class throws ClassCastException here instead of yielding null.
      RadioGroup rgVariationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgVariationsGroup == null) {
        break missingId;
      }

      id = R.id.tvBundleSavingsLabel;
      TextView tvBundleSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleSavingsLabel == null) {
        break missingId;
      }

      id = R.id.view_horizontal_scroll;
      HorizontalScrollView viewHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalScroll == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the layout's top element must be that class;
      // the children themselves are found beneath it.
      return new ItemRecycleProductbundleMasksVariationsLayoutBinding((ConstraintLayout) rootView,
          rgVariationsGroup, tvBundleSavingsLabel, viewHorizontalScroll);
    }
    // id is the one in effect at the break. For example, with rg_variationsGroup present and
    // tvBundleSavingsLabel absent, the exception text holds the tvBundleSavingsLabel resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
