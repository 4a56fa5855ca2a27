/*
 * Binds the adapter_deviceresource_dialog_view_bluetooth_devices layout: a ConstraintLayout root
 * with a Bluetooth icon, a group name TextView and a RecyclerView for devices. inflate produces
 * the view tree and passes it to bind, which resolves the three children in a fixed order and
 * stores them in public final fields. bind either returns a binding with all three set or throws;
 * nothing here sets the RecyclerView's adapter or contents.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class AdapterDeviceresourceDialogViewBluetoothDevicesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bluetoothIconView;

  public final TextView deviceGroupNameView;

  public final RecyclerView deviceRecyclerView;

  private AdapterDeviceresourceDialogViewBluetoothDevicesBinding(
      ConstraintLayout rootView, ImageView bluetoothIconView,
      TextView deviceGroupNameView, RecyclerView deviceRecyclerView) {
    this.rootView = rootView;
    this.bluetoothIconView = bluetoothIconView;
    this.deviceGroupNameView = deviceGroupNameView;
    this.deviceRecyclerView = deviceRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterDeviceresourceDialogViewBluetoothDevicesBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterDeviceresourceDialogViewBluetoothDevicesBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_deviceresource_dialog_view_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterDeviceresourceDialogViewBluetoothDevicesBinding bind(View rootView) {
    // Tracks the id currently being looked up, so the error path can report it.
    int id;
    missingId: {
      id = R.id.bluetooth_icon_view;
      ImageView bluetoothIconView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIconView == null) {
        break missingId;
      }

      id = R.id.device_group_name_view;
      TextView deviceGroupNameView = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupNameView == null) {
        break missingId;
      }

      id = R.id.device_RecyclerView;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new AdapterDeviceresourceDialogViewBluetoothDevicesBinding((ConstraintLayout) rootView,
          bluetoothIconView, deviceGroupNameView, deviceRecyclerView);
    }
    // Example: if device_group_name_view is missing, the icon was already found, id still holds
    // R.id.device_group_name_view, and the RecyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
