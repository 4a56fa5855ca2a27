/*
 * Binds the scanned-device list item, a LinearLayout root with two required children: an ImageView
 * and a TextView. inflate hands the inflated root to bind, which finds both views by id or throws
 * naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Both public fields are non-null on any instance, since bind constructs it only after both
 * lookups succeed.
 */
public final class GlobalScannedDeviceNotRegisteredItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  private GlobalScannedDeviceNotRegisteredItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalScannedDeviceNotRegisteredItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalScannedDeviceNotRegisteredItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the item root, while attaching stays manual;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.global_scanned_device_not_registered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalScannedDeviceNotRegisteredItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // image_view is checked before name_view, so if both are absent, the message names image_view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; any other root type
      // throws ClassCastException at this point.
      return new GlobalScannedDeviceNotRegisteredItemBinding((LinearLayout) rootView, imageView,
          nameView);
    }
    // Turns the id left by the break into a readable resource name, so the exception identifies
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
