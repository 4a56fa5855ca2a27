/*
 * Gives typed access to the views of the test device-add layout: an add button, MAC address and
 * serial number fields, close and scan icons, a RecyclerView and a Spinner. Inflation goes through
 * R.layout.fragment_test_device_add. bind then looks up the seven children by id in field order
 * and builds the instance only if all are present; otherwise it throws, naming the first id it
 * could not find. The root is not a public field here, only reachable through getRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MacAddressEditText;

public final class FragmentTestDeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Declared as the custom MacAddressEditText type, so the layout's etMacAddress view must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final MacAddressEditText etMacAddress;

  @NonNull
  public final AppCompatEditText etSerialNumber;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivScanDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  private FragmentTestDeviceAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull MacAddressEditText etMacAddress, @NonNull AppCompatEditText etSerialNumber,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivScanDevice,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etMacAddress = etMacAddress;
    this.etSerialNumber = etSerialNumber;
    this.ivClose = ivClose;
    this.ivScanDevice = ivScanDevice;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the optional addView below does it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_test_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDeviceAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etMacAddress;
      MacAddressEditText etMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMacAddress == null) {
        break missingId;
      }

      id = R.id.etSerialNumber;
      AppCompatEditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNumber == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivScanDevice;
      AppCompatImageView ivScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivScanDevice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root cast here throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTestDeviceAddBinding((LinearLayout) rootView, btnAdd, etMacAddress,
          etSerialNumber, ivClose, ivScanDevice, recyclerView, spinner);
    }
    // Example: a layout lacking ivScanDevice passes the first four checks and breaks with id equal
    // to R.id.ivScanDevice, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
