/*
 * Binds one device row layout, adapter_deviceresource_dialog_view_bluetooth_devices_item, which
 * holds an icon ImageView and a name TextView under a ConstraintLayout root. inflate creates the
 * row and passes it to bind. bind looks up the icon and then the name, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class AdapterDeviceresourceDialogViewBluetoothDevicesItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView deviceIconView;

  public final TextView deviceNameView;

  private AdapterDeviceresourceDialogViewBluetoothDevicesItemBinding(
      ConstraintLayout rootView, ImageView deviceIconView,
      TextView deviceNameView) {
    this.rootView = rootView;
    this.deviceIconView = deviceIconView;
    this.deviceNameView = deviceNameView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterDeviceresourceDialogViewBluetoothDevicesItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterDeviceresourceDialogViewBluetoothDevicesItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root rather than parent, and bind
    // relies on that when it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_deviceresource_dialog_view_bluetooth_devices_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterDeviceresourceDialogViewBluetoothDevicesItemBinding bind(
      View rootView) {
    int id;
    missingId: {
      id = R.id.device_icon_view;
      ImageView deviceIconView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconView == null) {
        break missingId;
      }

      id = R.id.device_name_view;
      TextView deviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameView == null) {
        break missingId;
      }

      return new AdapterDeviceresourceDialogViewBluetoothDevicesItemBinding((ConstraintLayout) rootView,
          deviceIconView, deviceNameView);
    }
    // Only reached after a break, with id set to the lookup that failed; when the icon is missing,
    // the device name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
