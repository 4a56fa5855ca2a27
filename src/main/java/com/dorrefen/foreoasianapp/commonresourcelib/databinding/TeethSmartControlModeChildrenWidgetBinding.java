/*
 * Binds a layout whose root view is itself a TeethSmartControlModeWidget and performs no lookups
 * by id. The inflate overloads inflate that layout and pass it to bind. bind casts the root and
 * stores it twice, as rootView and as modeWidget, so both fields refer to the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget.TeethSmartControlModeWidget;

public final class TeethSmartControlModeChildrenWidgetBinding implements ViewBinding {
  @NonNull
  private final TeethSmartControlModeWidget rootView;

  @NonNull
  public final TeethSmartControlModeWidget modeWidget;

  private TeethSmartControlModeChildrenWidgetBinding(
      @NonNull TeethSmartControlModeWidget rootView,
      @NonNull TeethSmartControlModeWidget modeWidget) {
    this.rootView = rootView;
    this.modeWidget = modeWidget;
  }

  @Override
  @NonNull
  public TeethSmartControlModeWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethSmartControlModeChildrenWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethSmartControlModeChildrenWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.teeth_smart_control_mode_children_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethSmartControlModeChildrenWidgetBinding bind(@NonNull View rootView) {
    // Guards the only input explicitly, because no child lookup exists that would fail first; a
    // null root gives a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException, and there is no missing-id
    // message because nothing is looked up by id.
    TeethSmartControlModeWidget modeWidget = (TeethSmartControlModeWidget) rootView;

    return new TeethSmartControlModeChildrenWidgetBinding((TeethSmartControlModeWidget) rootView, modeWidget);
  }
}
