/*
 * Wraps a layout whose root is itself a TextView, so the binding holds no child references.
 * getRoot returns that same TextView. inflate loads the layout and passes the root to bind, which
 * rejects null and casts.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalScannedDeviceRegisteredTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private GlobalScannedDeviceRegisteredTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalScannedDeviceRegisteredTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalScannedDeviceRegisteredTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the TextView root, not the parent. attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.global_scanned_device_registered_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalScannedDeviceRegisteredTitleViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException.
    return new GlobalScannedDeviceRegisteredTitleViewBinding((TextView) rootView);
  }
}
