/*
 * Wraps the global_mask_list_item layout, whose root is itself the only bound view, a
 * SquareImageView. inflate builds the root and passes it to bind. bind casts it once and stores it
 * as both rootView and maskImg, so both fields refer to the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoapp.blog.view.SquareImageView;

public final class GlobalMaskListItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView maskImg;

  private GlobalMaskListItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView maskImg) {
    this.rootView = rootView;
    this.maskImg = maskImg;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalMaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalMaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_mask_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskListItemBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could fail, so a null root is rejected explicitly and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup. A root that is not a SquareImageView throws ClassCastException here.
    SquareImageView maskImg = (SquareImageView) rootView;

    return new GlobalMaskListItemBinding((SquareImageView) rootView, maskImg);
  }
}
