/*
 * Binds the item_shop_indicator layout, a lone RadioButton root with no children, built the same
 * way as the home indicator holder. inflate creates it, and bind checks it and casts it.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class ItemShopIndicatorBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemShopIndicatorBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopIndicatorBinding bind(@NonNull View rootView) {
    // The only check bind does, since there are no child views to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a RadioButton root; any other view type throws ClassCastException instead of
    // producing a holder.
    return new ItemShopIndicatorBinding((RadioButton) rootView);
  }
}
