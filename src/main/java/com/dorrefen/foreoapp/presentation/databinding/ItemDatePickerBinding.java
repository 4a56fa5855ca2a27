/*
 * Wraps item_date_picker, whose root is itself a single AppCompatTextView. Because of that there
 * are no child lookups and no missing-id path, and getRoot and viewTextItemDate return the very
 * same view object.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.presentation.R;

public final class ItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewTextItemDate;

  private ItemDatePickerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewTextItemDate) {
    this.rootView = rootView;
    this.viewTextItemDate = viewTextItemDate;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind does no id search here, so inflate's only work is layout params and optional attaching.
    View root = inflater.inflate(R.layout.item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException with the message rootView before any cast. A
    // non-null root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the content view rather than found by id.
    AppCompatTextView viewTextItemDate = (AppCompatTextView) rootView;

    return new ItemDatePickerBinding((AppCompatTextView) rootView, viewTextItemDate);
  }
}
