/*
 * Binds the cart_picker_selector layout, a single TextView that serves both as root and as
 * valueTextView, so either reference reaches the same view.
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

public final class CartPickerSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView valueTextView;

  private CartPickerSelectorBinding(@NonNull TextView rootView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPickerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPickerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the TextView rather than the parent; parent is used
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_picker_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPickerSelectorBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message "rootView", since
    // @NonNull alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView valueTextView = (TextView) rootView;

    return new CartPickerSelectorBinding((TextView) rootView, valueTextView);
  }
}
