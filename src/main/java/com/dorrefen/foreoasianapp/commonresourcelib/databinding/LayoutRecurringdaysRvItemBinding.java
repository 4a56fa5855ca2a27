/*
 * Wraps a list-item layout whose root view is itself a CheckBox, so the binding's one public field
 * is that same root. bind does no resource lookups; it only checks for null and casts.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutRecurringdaysRvItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbDayOfWeek;

  private LayoutRecurringdaysRvItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbDayOfWeek) {
    this.rootView = rootView;
    this.cbDayOfWeek = cbDayOfWeek;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecurringdaysRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringdaysRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recurringdays_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecurringdaysRvItemBinding bind(@NonNull View rootView) {
    // Explicit check because there are no child lookups to fail; a null view gives
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the checkbox, so cbDayOfWeek and rootView are one object; a root of another
    // class throws ClassCastException here.
    CheckBox cbDayOfWeek = (CheckBox) rootView;

    return new LayoutRecurringdaysRvItemBinding((CheckBox) rootView, cbDayOfWeek);
  }
}
