/*
 * Binds a layout whose root LinearLayout is itself the color group, so bind does no child lookup
 * and cannot fail on a missing ID; inflate adds the root to a parent only when asked.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class DynamicColorGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorGroup;

  private DynamicColorGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorGroup) {
    this.rootView = rootView;
    this.colorGroup = colorGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicColorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicColorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dynamic_color_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicColorGroupBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as colorGroup, so colorGroup and getRoot() return the same object; a root
    // that is not a LinearLayout throws a ClassCastException.
    LinearLayout colorGroup = (LinearLayout) rootView;

    return new DynamicColorGroupBinding((LinearLayout) rootView, colorGroup);
  }
}
