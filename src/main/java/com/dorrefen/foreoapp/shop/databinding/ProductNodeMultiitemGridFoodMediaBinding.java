/*
 * Binds a layout whose only exposed view is its LinearLayout root, so bind does no child lookups
 * and inflate only has to produce that root. Both fields, rootView and itemRoot, point at the same
 * object.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemGridFoodMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  private ProductNodeMultiitemGridFoodMediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemGridFoodMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemGridFoodMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_food_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridFoodMediaBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup runs that would otherwise fail on a null root; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout; the same cast is
    // repeated below for the root field.
    LinearLayout itemRoot = (LinearLayout) rootView;

    return new ProductNodeMultiitemGridFoodMediaBinding((LinearLayout) rootView, itemRoot);
  }
}
