/*
 * Inflates the device_switch_control_card layout and binds its root LinearLayout to a single
 * header view. The inflate overloads create the tree and call bind. bind looks up the header by id
 * and builds the binding, or throws a NullPointerException naming the id if the header is absent.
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

public final class DeviceSwitchControlCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceControlHeaderView header;

  private DeviceSwitchControlCardBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceControlHeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSwitchControlCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout_ attributes not yet turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSwitchControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.device_switch_control_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSwitchControlCardBinding bind(@NonNull View rootView) {
    // With only one required view, a direct check replaces the labeled block: the missing-id path
    // is the single case where the header lookup returns null.
    int id = R.id.header;
    DeviceControlHeaderView header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DeviceSwitchControlCardBinding((LinearLayout) rootView, header);
  }
}
