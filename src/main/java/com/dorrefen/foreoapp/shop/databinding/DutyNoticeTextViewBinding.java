/*
 * Wraps a layout whose root is itself a TextView, so the binding has no child fields and bind only
 * checks the root and casts it. inflate gives the view the parent's layout params without
 * attaching it, then adds it to the parent only when asked.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class DutyNoticeTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DutyNoticeTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DutyNoticeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutyNoticeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duty_notice_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DutyNoticeTextViewBinding bind(@NonNull View rootView) {
    // With no children to look up, nothing else touches rootView before the cast, so the null
    // check sits here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new DutyNoticeTextViewBinding((TextView) rootView);
  }
}
