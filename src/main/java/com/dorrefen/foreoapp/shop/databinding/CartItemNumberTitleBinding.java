/*
 * Binds the cart_item_number_title layout, whose whole content is a single TextView, so the root
 * itself is the only view exposed.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class CartItemNumberTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under the name of the layout's only view.
   */
  @NonNull
  public final TextView itemsNumberTextview;

  private CartItemNumberTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemsNumberTextview) {
    this.rootView = rootView;
    this.itemsNumberTextview = itemsNumberTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemNumberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemNumberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_number_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemNumberTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done; the cast throws ClassCastException if the root is not a TextView.
    TextView itemsNumberTextview = (TextView) rootView;

    return new CartItemNumberTitleBinding((TextView) rootView, itemsNumberTextview);
  }
}
