/*
 * Binds the segment_button layout, whose root is itself a SegmentButton with no child views to
 * resolve, so the binding carries only that root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.SegmentButton;

public final class SegmentButtonBinding implements ViewBinding {
  @NonNull
  private final SegmentButton rootView;

  private SegmentButtonBinding(@NonNull SegmentButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SegmentButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true then adds the root through parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.segment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentButtonBinding bind(@NonNull View rootView) {
    // Explicit guard despite @NonNull, because the annotation is not enforced at run time; the
    // cast below throws ClassCastException if the root is not a SegmentButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SegmentButtonBinding((SegmentButton) rootView);
  }
}
