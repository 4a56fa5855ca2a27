/*
 * Binds a layout whose LinearLayout root is exposed a second time as modeGroup, with no lookups by
 * id. bind only null-checks and casts the root, so it fails only for a null root or one of the
 * wrong type, never for a missing child.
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

public final class TeethSmartControlSwitchModeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout modeGroup;

  private TeethSmartControlSwitchModeWidgetBinding(@NonNull LinearLayout rootView,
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
  public static TeethSmartControlSwitchModeWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethSmartControlSwitchModeWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.teeth_smart_control_switch_mode_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethSmartControlSwitchModeWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // modeGroup and rootView end up as the same object; a root that is not a LinearLayout throws a
    // ClassCastException here.
    LinearLayout modeGroup = (LinearLayout) rootView;

    return new TeethSmartControlSwitchModeWidgetBinding((LinearLayout) rootView, modeGroup);
  }
}
