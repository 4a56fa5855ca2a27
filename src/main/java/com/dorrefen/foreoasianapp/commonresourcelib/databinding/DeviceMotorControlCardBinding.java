/*
 * Inflates the device_motor_control_card layout and binds its root LinearLayout to three child
 * views: a header, an intensity view and a pattern selector. The inflate overloads create the view
 * tree and pass it to bind. bind checks that each id resolves to a child and then builds the
 * binding through the private constructor. A missing view stops the process with a
 * NullPointerException that names the absent id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceControlHeaderView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DeviceDiscreteIntensityView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DevicePatternSelectorView;

public final class DeviceMotorControlCardBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and is the same view that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceControlHeaderView header;

  @NonNull
  public final DeviceDiscreteIntensityView intensity;

  @NonNull
  public final DevicePatternSelectorView patternSelector;

  private DeviceMotorControlCardBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceControlHeaderView header, @NonNull DeviceDiscreteIntensityView intensity,
      @NonNull DevicePatternSelectorView patternSelector) {
    this.rootView = rootView;
    this.header = header;
    this.intensity = intensity;
    this.patternSelector = patternSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceMotorControlCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for adding getRoot to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceMotorControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, then adds the root by hand. That
    // manual step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_motor_control_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceMotorControlCardBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error message after the labeled block reports the right
    // one.
    int id;
    // Lookups run header, intensity, patternSelector, and each null result breaks out at once. For
    // example, a layout without patternSelector passes the first two checks and then fails with id
    // equal to R.id.patternSelector.
    missingId: {
      id = R.id.header;
      DeviceControlHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intensity;
      DeviceDiscreteIntensityView intensity = ViewBindings.findChildViewById(rootView, id);
      if (intensity == null) {
        break missingId;
      }

      id = R.id.patternSelector;
      DevicePatternSelectorView patternSelector = ViewBindings.findChildViewById(rootView, id);
      if (patternSelector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the lookups, so a wrong root type fails only
      // once all three children were found.
      return new DeviceMotorControlCardBinding((LinearLayout) rootView, header, intensity,
          patternSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
