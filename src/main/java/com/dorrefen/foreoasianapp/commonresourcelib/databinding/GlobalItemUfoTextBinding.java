/*
 * Binds the global_item_ufo_text layout, whose root is itself a single AppCompatTextView, so there
 * are no children to look up. The inflate overloads pass the new root to bind, which wraps that
 * same view as both the root and viewMaskListDescribe.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalItemUfoTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewMaskListDescribe;

  private GlobalItemUfoTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewMaskListDescribe) {
    this.rootView = rootView;
    this.viewMaskListDescribe = viewMaskListDescribe;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemUfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemUfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_item_ufo_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemUfoTextBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is the only case this method checks for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself. A root of any other type throws ClassCastException here.
    AppCompatTextView viewMaskListDescribe = (AppCompatTextView) rootView;

    return new GlobalItemUfoTextBinding((AppCompatTextView) rootView, viewMaskListDescribe);
  }
}
