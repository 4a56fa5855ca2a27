/*
 * Binds the card_home_device layout, a ConstraintLayout with a device image, a BatteryInfoView, a
 * second icon and a name text, to typed fields. inflate builds the tree and delegates to bind.
 * bind first aliases the root as clRoot, then resolves the four children in a fixed order,
 * throwing NullPointerException with the first missing child's resource name.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView;

public final class CardHomeDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the root layout itself, exposed as a field of its own.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageHomeDevice;

  /**
   * The lookup result is cast to BatteryInfoView on assignment, so the layout must place that
   * class under iv_battery_info or bind throws ClassCastException.
   */
  @NonNull
  public final BatteryInfoView ivBatteryInfo;

  @NonNull
  public final ImageView ivTestIcon;

  @NonNull
  public final TextView textHomeDeviceName;

  private CardHomeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imageHomeDevice,
      @NonNull BatteryInfoView ivBatteryInfo, @NonNull ImageView ivTestIcon,
      @NonNull TextView textHomeDeviceName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageHomeDevice = imageHomeDevice;
    this.ivBatteryInfo = ivBatteryInfo;
    this.ivTestIcon = ivTestIcon;
    this.textHomeDeviceName = textHomeDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is handled by the branch below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.card_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // This cast is the first step, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.image_home_device;
      ImageView imageHomeDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeDevice == null) {
        break missingId;
      }

      id = R.id.iv_battery_info;
      BatteryInfoView ivBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryInfo == null) {
        break missingId;
      }

      // If both iv_test_icon and text_home_device_name are absent, the break happens here and only
      // iv_test_icon is named.
      id = R.id.iv_test_icon;
      ImageView ivTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTestIcon == null) {
        break missingId;
      }

      id = R.id.text_home_device_name;
      TextView textHomeDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textHomeDeviceName == null) {
        break missingId;
      }

      return new CardHomeDeviceBinding((ConstraintLayout) rootView, clRoot, imageHomeDevice,
          ivBatteryInfo, ivTestIcon, textHomeDeviceName);
    }
    // id still holds the lookup that returned null, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
