/*
 * Binds a layout whose root view is itself the learn-more text view, so the binding has no child
 * lookups to fail. bind casts the given root and stores it twice, once as the root and once as
 * learnMoreView.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemLearnMoreBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView learnMoreView;

  private ProductNodeMultiitemLearnMoreBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView learnMoreView) {
    this.rootView = rootView;
    this.learnMoreView = learnMoreView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_node_multiitem_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemLearnMoreBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup here would otherwise catch a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // learnMoreView and rootView are the same object, so changes through either field affect the
    // one view. A root that is not an AppCompatTextView throws ClassCastException.
    AppCompatTextView learnMoreView = (AppCompatTextView) rootView;

    return new ProductNodeMultiitemLearnMoreBinding((AppCompatTextView) rootView, learnMoreView);
  }
}
