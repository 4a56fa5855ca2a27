/*
 * Wraps the color_button layout, whose root is itself a LedColorButton with no bound children, so
 * the binding only exposes that root through getRoot. inflate inflates detached, attaches on
 * request, and passes the root to bind.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.LedColorButton;

public final class ColorButtonBinding implements ViewBinding {
  @NonNull
  private final LedColorButton rootView;

  private ColorButtonBinding(@NonNull LedColorButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LedColorButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings there are no children to look up: bind only rejects a null root with
   * a NullPointerException and casts, so a root that is not a LedColorButton throws a
   * ClassCastException.
   */
  @NonNull
  public static ColorButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ColorButtonBinding((LedColorButton) rootView);
  }
}
