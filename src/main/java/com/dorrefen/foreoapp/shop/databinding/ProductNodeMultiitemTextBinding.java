/*
 * Wraps a layout whose root LinearLayout is exposed as itemRootView, with no required children to
 * look up. inflate creates the view and bind casts it, so rootView and itemRootView hold the same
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

public final class ProductNodeMultiitemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRootView;

  private ProductNodeMultiitemTextBinding(@NonNull LinearLayout rootView,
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
  public static ProductNodeMultiitemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_node_multiitem_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemTextBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null root would reach the fields;
    // instead it fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout itemRootView = (LinearLayout) rootView;

    return new ProductNodeMultiitemTextBinding((LinearLayout) rootView, itemRootView);
  }
}
