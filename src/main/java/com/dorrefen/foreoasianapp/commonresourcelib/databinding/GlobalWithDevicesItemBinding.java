/*
 * Binds a ConstraintLayout item holding one TextView with the id with_devices. inflate inflates
 * the layout and bind finds that text view or throws naming its id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalWithDevicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView withDevices;

  private GlobalWithDevicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView withDevices) {
    this.rootView = rootView;
    this.withDevices = withDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalWithDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalWithDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout itself is returned and bind can cast it; a
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.global_with_devices_item, parent, false);
    // Passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalWithDevicesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup: if the text view is absent, the break leaves id set to
      // with_devices and the code after the block reports it.
      id = R.id.with_devices;
      TextView withDevices = ViewBindings.findChildViewById(rootView, id);
      if (withDevices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // text view was found.
      return new GlobalWithDevicesItemBinding((ConstraintLayout) rootView, withDevices);
    }
    // Reached only when the lookup failed; the resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
