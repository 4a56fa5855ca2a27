/*
 * Wraps a layout whose root is a NoScrollWebView, also exposed as tvTextWebView. Both inflating
 * and binding go through bind, which null-checks and casts the root. As a result, both fields
 * point to the same web view.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class ProductNodeMultiitemWebviewBinding implements ViewBinding {
  @NonNull
  private final NoScrollWebView rootView;

  @NonNull
  public final NoScrollWebView tvTextWebView;

  private ProductNodeMultiitemWebviewBinding(@NonNull NoScrollWebView rootView,
      @NonNull NoScrollWebView tvTextWebView) {
    this.rootView = rootView;
    this.tvTextWebView = tvTextWebView;
  }

  @Override
  @NonNull
  public NoScrollWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached web view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_node_multiitem_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NoScrollWebView.
    NoScrollWebView tvTextWebView = (NoScrollWebView) rootView;

    return new ProductNodeMultiitemWebviewBinding((NoScrollWebView) rootView, tvTextWebView);
  }
}
