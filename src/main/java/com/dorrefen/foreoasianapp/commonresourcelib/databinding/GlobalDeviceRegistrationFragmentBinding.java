/*
 * Binds the global_device_registration_fragment layout when only its LinearLayout root is needed.
 * No child views are exposed, so bind checks only the root and never looks up an id.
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

public final class GlobalDeviceRegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GlobalDeviceRegistrationFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView attaches the root, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.global_device_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDeviceRegistrationFragmentBinding bind(@NonNull View rootView) {
    // The parameter is marked NonNull, but a null argument still throws here, with the message
    // "rootView", rather than passing null into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new GlobalDeviceRegistrationFragmentBinding((LinearLayout) rootView);
  }
}
