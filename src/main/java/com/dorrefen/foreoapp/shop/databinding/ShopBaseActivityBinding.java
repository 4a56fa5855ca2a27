/*
 * Holds the view tree of the shop_base_activity layout, whose root FrameLayout is also exposed as
 * shopContent, so both fields point to the same view. The inflate overloads load the layout and
 * hand the root to bind; bind can also wrap a view that was inflated elsewhere.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class ShopBaseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shopContent;

  private ShopBaseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shopContent) {
    this.rootView = rootView;
    this.shopContent = shopContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point, and attaching happens below. Passing
    // attachToParent as true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shop_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBaseActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content container, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout shopContent = (FrameLayout) rootView;

    return new ShopBaseActivityBinding((FrameLayout) rootView, shopContent);
  }
}
