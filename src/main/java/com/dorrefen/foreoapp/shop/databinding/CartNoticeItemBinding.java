/*
 * Binds the cart_notice_item layout, which is a single AppCompatTextView. The binding exposes that
 * one view both as its root and as dutyNotice.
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

public final class CartNoticeItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView dutyNotice;

  private CartNoticeItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView dutyNotice) {
    this.rootView = rootView;
    this.dutyNotice = dutyNotice;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the text view is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself, not the parent, goes to bind; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cart_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartNoticeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the notice view itself; the cast fails with ClassCastException for any other
    // view type.
    AppCompatTextView dutyNotice = (AppCompatTextView) rootView;

    return new CartNoticeItemBinding((AppCompatTextView) rootView, dutyNotice);
  }
}
