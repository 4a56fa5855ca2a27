/*
 * Wraps the item_shop_home_indicator layout, whose whole tree is a single RadioButton, so there
 * are no child lookups. inflate creates it and bind only checks for null and casts it.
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

public final class ItemShopHomeIndicatorBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemShopHomeIndicatorBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHomeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHomeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_home_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHomeIndicatorBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is bind's only validation before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a RadioButton, or this cast throws ClassCastException; it is both
    // the holder's root and its only view.
    return new ItemShopHomeIndicatorBinding((RadioButton) rootView);
  }
}
