/*
 * Wraps the cart_unknown_item layout, which exposes no child views, so the binding holds only its
 * LinearLayout root, created by inflate and wrapped by bind.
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

public final class CartUnknownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CartUnknownItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartUnknownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartUnknownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_unknown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartUnknownItemBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named rootView before the cast; with no child
    // lookups, any LinearLayout root is accepted, and any other root type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CartUnknownItemBinding((LinearLayout) rootView);
  }
}
