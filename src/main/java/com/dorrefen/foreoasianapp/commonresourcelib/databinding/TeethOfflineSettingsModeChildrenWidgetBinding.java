/*
 * Wraps a view tree whose root is itself a TeethOfflineSettingsModeWidget. The layout's only
 * binding target is that root, so bind does no child lookup: it casts the root and stores the same
 * object as both rootView and modeWidget.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget.TeethOfflineSettingsModeWidget;

public final class TeethOfflineSettingsModeChildrenWidgetBinding implements ViewBinding {
  @NonNull
  private final TeethOfflineSettingsModeWidget rootView;

  @NonNull
  public final TeethOfflineSettingsModeWidget modeWidget;

  private TeethOfflineSettingsModeChildrenWidgetBinding(
      @NonNull TeethOfflineSettingsModeWidget rootView,
      @NonNull TeethOfflineSettingsModeWidget modeWidget) {
    this.rootView = rootView;
    this.modeWidget = modeWidget;
  }

  @Override
  @NonNull
  public TeethOfflineSettingsModeWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethOfflineSettingsModeChildrenWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethOfflineSettingsModeChildrenWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the root is attached by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.teeth_offline_settings_mode_children_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethOfflineSettingsModeChildrenWidgetBinding bind(@NonNull View rootView) {
    // Gives a named exception for a null root, since casting null succeeds in Java and would
    // otherwise leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; no missing-id message is possible
    // because nothing is looked up.
    TeethOfflineSettingsModeWidget modeWidget = (TeethOfflineSettingsModeWidget) rootView;

    return new TeethOfflineSettingsModeChildrenWidgetBinding((TeethOfflineSettingsModeWidget) rootView, modeWidget);
  }
}
