/*
 * Binds a media-and-text tile layout that exposes only its LinearLayout root, under both rootView
 * and itemRootView. bind skips child lookups entirely, so the only failures are a null root or a
 * root of another type.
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

public final class ProductNodeMultiitemGridMediaTextTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRootView;

  private ProductNodeMultiitemGridMediaTextTileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRootView) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaTextTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaTextTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_media_text_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridMediaTextTileBinding bind(@NonNull View rootView) {
    // Guards the null case explicitly since no lookup would catch it; the exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout's root is not a LinearLayout; the cast below for the
    // root field yields the same object.
    LinearLayout itemRootView = (LinearLayout) rootView;

    return new ProductNodeMultiitemGridMediaTextTileBinding((LinearLayout) rootView, itemRootView);
  }
}
