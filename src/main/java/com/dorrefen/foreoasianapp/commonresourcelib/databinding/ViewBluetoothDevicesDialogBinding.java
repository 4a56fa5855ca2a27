/*
 * Gives typed references to the five views of the view_bluetooth_devices_dialog layout: a title, a
 * RecyclerView for device groups, an inner dialog ConstraintLayout, a line image and a
 * touch_outside view. Both inflate overloads only create the view tree; bind then resolves each
 * view by id in a fixed order. bind either builds the binding or throws for the first id it cannot
 * find. So although nothing here is annotated for nullness, bind never passes a null view to the
 * constructor.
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

public final class ViewBluetoothDevicesDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView bluetoothDevicesTitleView;

  public final RecyclerView deviceGroupRecyclerView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, not the root itself; getRoot
   * returns the outer one.
   */
  public final ConstraintLayout dialogLayout;

  public final ImageView imageCenterLineView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View touchOutside;

  private ViewBluetoothDevicesDialogBinding(ConstraintLayout rootView,
      TextView bluetoothDevicesTitleView, RecyclerView deviceGroupRecyclerView,
      ConstraintLayout dialogLayout, ImageView imageCenterLineView, View touchOutside) {
    this.rootView = rootView;
    this.bluetoothDevicesTitleView = bluetoothDevicesTitleView;
    this.deviceGroupRecyclerView = deviceGroupRecyclerView;
    this.dialogLayout = dialogLayout;
    this.imageCenterLineView = imageCenterLineView;
    this.touchOutside = touchOutside;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewBluetoothDevicesDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBluetoothDevicesDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params and the returned view is the layout
    // root. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.view_bluetooth_devices_dialog, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBluetoothDevicesDialogBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The id is set before each search, so a break leaves it holding the first id that could not
    // be found; later lookups are skipped.
    missingId: {
      id = R.id.bluetooth_devices_title_view;
      TextView bluetoothDevicesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDevicesTitleView == null) {
        break missingId;
      }

      // The underscored id deviceGroup_RecyclerView maps to the field deviceGroupRecyclerView.
      id = R.id.deviceGroup_RecyclerView;
      RecyclerView deviceGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.image_center_line_view;
      ImageView imageCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (imageCenterLineView == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ViewBluetoothDevicesDialogBinding((ConstraintLayout) rootView,
          bluetoothDevicesTitleView, deviceGroupRecyclerView, dialogLayout, imageCenterLineView,
          touchOutside);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
