/*
 * Wraps the global_offline_settings_dialog_dragment layout, whose root is a FrameLayout that is
 * also the only bound view, container. inflate creates the root and hands it to bind. bind casts
 * it once, so rootView and container are the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalOfflineSettingsDialogDragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private GlobalOfflineSettingsDialogDragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalOfflineSettingsDialogDragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalOfflineSettingsDialogDragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below keeps the value passed to bind the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.global_offline_settings_dialog_dragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalOfflineSettingsDialogDragmentBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could fail, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new GlobalOfflineSettingsDialogDragmentBinding((FrameLayout) rootView, container);
  }
}
