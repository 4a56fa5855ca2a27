/*
 * Binds a layout whose root is a LinearLayout and which exposes no child views. modeGroup is the
 * root itself, so bind only casts it and stores the same object in both rootView and modeGroup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TeethOfflineSettingsSwitchModeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modeGroup;

  private TeethOfflineSettingsSwitchModeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modeGroup) {
    this.rootView = rootView;
    this.modeGroup = modeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethOfflineSettingsSwitchModeWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethOfflineSettingsSwitchModeWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate plus a manual addView; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.teeth_offline_settings_switch_mode_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethOfflineSettingsSwitchModeWidgetBinding bind(@NonNull View rootView) {
    // Gives a named exception for a null root, since casting null succeeds in Java and would leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is of another type; there is no missing-id path.
    LinearLayout modeGroup = (LinearLayout) rootView;

    return new TeethOfflineSettingsSwitchModeWidgetBinding((LinearLayout) rootView, modeGroup);
  }
}
