/*
 * Holds typed references to the resister_with_bluetooth_layout views: one ImageView, four
 * TextViews and a LinearLayout under a root ConstraintLayout. Both inflate overloads create that
 * tree from the layout resource and pass it to bind, the only path to a constructed binding. bind
 * looks up the six children in a fixed order and throws a NullPointerException carrying the
 * resource name of the first one it does not find, so a partial binding is never returned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ResisterWithBluetoothLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six view fields are assigned once by the private constructor and point at descendants of
   * rootView found by bind.
   */
  @NonNull
  public final ImageView bluetoothIconView;

  @NonNull
  public final TextView connectBluetoothButtonView;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final TextView registerWithBluetoothDescriptionView;

  @NonNull
  public final TextView registerWithBluetoothView;

  @NonNull
  public final TextView viewBluetoothDevicesView;

  private ResisterWithBluetoothLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bluetoothIconView, @NonNull TextView connectBluetoothButtonView,
      @NonNull LinearLayout orLayout, @NonNull TextView registerWithBluetoothDescriptionView,
      @NonNull TextView registerWithBluetoothView, @NonNull TextView viewBluetoothDevicesView) {
    this.rootView = rootView;
    this.bluetoothIconView = bluetoothIconView;
    this.connectBluetoothButtonView = connectBluetoothButtonView;
    this.orLayout = orLayout;
    this.registerWithBluetoothDescriptionView = registerWithBluetoothDescriptionView;
    this.registerWithBluetoothView = registerWithBluetoothView;
    this.viewBluetoothDevicesView = viewBluetoothDevicesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResisterWithBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResisterWithBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; the attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.resister_with_bluetooth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResisterWithBluetoothLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order fixes which id gets reported: if several views are missing, only the first in
      // this sequence appears in the exception.
      id = R.id.bluetooth_icon_view;
      ImageView bluetoothIconView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIconView == null) {
        break missingId;
      }

      id = R.id.connect_bluetooth_button_view;
      TextView connectBluetoothButtonView = ViewBindings.findChildViewById(rootView, id);
      if (connectBluetoothButtonView == null) {
        break missingId;
      }

      id = R.id.or_layout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.register_with_bluetooth_description_view;
      TextView registerWithBluetoothDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (registerWithBluetoothDescriptionView == null) {
        break missingId;
      }

      id = R.id.register_with_bluetooth_view;
      TextView registerWithBluetoothView = ViewBindings.findChildViewById(rootView, id);
      if (registerWithBluetoothView == null) {
        break missingId;
      }

      id = R.id.view_bluetooth_devices_view;
      TextView viewBluetoothDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (viewBluetoothDevicesView == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root itself is cast, not searched for, so
      // a root of another type throws ClassCastException.
      return new ResisterWithBluetoothLayoutBinding((ConstraintLayout) rootView, bluetoothIconView,
          connectBluetoothButtonView, orLayout, registerWithBluetoothDescriptionView,
          registerWithBluetoothView, viewBluetoothDevicesView);
    }
    // getResourceName turns the numeric id back into a package:type/entry string, for example
    // naming or_layout when the first two views were found but the LinearLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
