/*
 * Binds the empty-cart layout, whose root FrameLayout is the only view it exposes. bind looks up
 * no children, so any FrameLayout is accepted, and both fields point at the same object.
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

public final class LayoutCartEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyContainer;

  private LayoutCartEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyContainer) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by addView rather than through the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartEmptyBinding bind(@NonNull View rootView) {
    // This bind checks for a null root up front and throws with the bare message "rootView",
    // because no child lookup exists to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout emptyContainer = (FrameLayout) rootView;

    return new LayoutCartEmptyBinding((FrameLayout) rootView, emptyContainer);
  }
}
