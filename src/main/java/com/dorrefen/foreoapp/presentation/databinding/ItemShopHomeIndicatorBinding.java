/*
 * Wraps item_shop_home_indicator, whose root is a single RadioButton with no bound children, so
 * the binding holds only that root. inflate always hands off to bind, which checks for null and
 * then casts.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.presentation.R;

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
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.item_shop_home_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHomeIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of any type other than RadioButton
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShopHomeIndicatorBinding((RadioButton) rootView);
  }
}
