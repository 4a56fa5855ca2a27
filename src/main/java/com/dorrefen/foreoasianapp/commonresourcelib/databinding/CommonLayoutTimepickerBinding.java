/*
 * Binds the common_layout_timepicker layout to typed fields: a ConstraintLayout root with two
 * WheelView children, hour and min. bind resolves the two wheels by id and takes timepicker as the
 * root itself, so timepicker and getRoot() return the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class CommonLayoutTimepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final ConstraintLayout timepicker;

  private CommonLayoutTimepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull ConstraintLayout timepicker) {
    this.rootView = rootView;
    this.hour = hour;
    this.min = min;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the layout params. addView attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTimepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // timepicker is the root cast rather than a looked-up child, so it needs no id check. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout timepicker = (ConstraintLayout) rootView;

      return new CommonLayoutTimepickerBinding((ConstraintLayout) rootView, hour, min, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
