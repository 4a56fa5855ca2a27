/*
 * Gives a typed handle on a layout whose children the binding does not look up. inflate attaches
 * the week-bar views directly into the given parent, and that parent becomes the binding's root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutDorrefenWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDorrefenWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDorrefenWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an exception
    // named "parent". Each call adds another set of the layout's views to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_dorrefen_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDorrefenWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDorrefenWeekBarBinding(rootView);
  }
}
