/*
 * Binds the add-devices footer, a CardView root holding an icon and a label, so callers reach both
 * through final fields. inflate creates the tree and bind resolves the two children, failing with
 * the ID of the first one that is missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutGlobalAddDevicesFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final TextView tvAddDevice;

  private LayoutGlobalAddDevicesFooterBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAddDevice, @NonNull TextView tvAddDevice) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalAddDevicesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView's XML layout attributes have no container to apply to, so the
    // caller's later addView decides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalAddDevicesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_global_add_devices_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalAddDevicesFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      // The CardView cast happens only here, after both lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than a missing-ID message.
      return new LayoutGlobalAddDevicesFooterBinding((CardView) rootView, ivAddDevice, tvAddDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
