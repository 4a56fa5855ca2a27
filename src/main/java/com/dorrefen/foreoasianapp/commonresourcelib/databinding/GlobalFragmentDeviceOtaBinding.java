/*
 * Wraps the views of the global_fragment_device_ota layout in one object whose public final fields
 * give typed access to eleven child views, while getRoot returns the RelativeLayout at the top.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind looks each child up by id in a
 * fixed order and builds the object only once every lookup succeeds, so a constructed instance
 * never holds a null field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView;

public final class GlobalFragmentDeviceOtaBinding implements ViewBinding {
  /**
   * The layout's top view, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BatteryView batteryLevelView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final LinearLayout llBatteryLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvOtaBatteryLabel;

  @NonNull
  public final TextView tvOtaCurrentFirmwareRevisionLabel;

  @NonNull
  public final TextView tvOtaCurrentFirmwareRevisionTitle;

  @NonNull
  public final TextView tvOtaLatestFirmwareRevisionLabel;

  @NonNull
  public final TextView tvOtaLatestFirmwareRevisionTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private GlobalFragmentDeviceOtaBinding(@NonNull RelativeLayout rootView,
      @NonNull BatteryView batteryLevelView, @NonNull CardView cvCancel,
      @NonNull CardView cvConfirm, @NonNull LinearLayout llBatteryLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvOtaBatteryLabel, @NonNull TextView tvOtaCurrentFirmwareRevisionLabel,
      @NonNull TextView tvOtaCurrentFirmwareRevisionTitle,
      @NonNull TextView tvOtaLatestFirmwareRevisionLabel,
      @NonNull TextView tvOtaLatestFirmwareRevisionTitle) {
    this.rootView = rootView;
    this.batteryLevelView = batteryLevelView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.llBatteryLayout = llBatteryLayout;
    this.tvDesc = tvDesc;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvOtaBatteryLabel = tvOtaBatteryLabel;
    this.tvOtaCurrentFirmwareRevisionLabel = tvOtaCurrentFirmwareRevisionLabel;
    this.tvOtaCurrentFirmwareRevisionTitle = tvOtaCurrentFirmwareRevisionTitle;
    this.tvOtaLatestFirmwareRevisionLabel = tvOtaLatestFirmwareRevisionLabel;
    this.tvOtaLatestFirmwareRevisionTitle = tvOtaLatestFirmwareRevisionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentDeviceOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while attachment
    // is left false so the call returns the layout's own root instead of the parent; when asked,
    // the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.global_fragment_device_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated and pre-inflated roots go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentDeviceOtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found. Lookups run in declaration order: if both cv_cancel and tv_desc were absent,
    // only cv_cancel would be reported.
    missingId: {
      id = R.id.batteryLevelView;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches, rather than throwing.
      BatteryView batteryLevelView = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelView == null) {
        break missingId;
      }

      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_confirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.ll_battery_layout;
      LinearLayout llBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_ota_battery_label;
      TextView tvOtaBatteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaBatteryLabel == null) {
        break missingId;
      }

      id = R.id.tv_ota_current_firmware_revision_label;
      TextView tvOtaCurrentFirmwareRevisionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaCurrentFirmwareRevisionLabel == null) {
        break missingId;
      }

      id = R.id.tv_ota_current_firmware_revision_title;
      TextView tvOtaCurrentFirmwareRevisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaCurrentFirmwareRevisionTitle == null) {
        break missingId;
      }

      id = R.id.tv_ota_latest_firmware_revision_label;
      TextView tvOtaLatestFirmwareRevisionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaLatestFirmwareRevisionLabel == null) {
        break missingId;
      }

      id = R.id.tv_ota_latest_firmware_revision_title;
      TextView tvOtaLatestFirmwareRevisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaLatestFirmwareRevisionTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the root itself to be
      // a RelativeLayout, and any other root type throws ClassCastException here.
      return new GlobalFragmentDeviceOtaBinding((RelativeLayout) rootView, batteryLevelView, cvCancel,
          cvConfirm, llBatteryLayout, tvDesc, tvDeviceTitle, tvOtaBatteryLabel,
          tvOtaCurrentFirmwareRevisionLabel, tvOtaCurrentFirmwareRevisionTitle,
          tvOtaLatestFirmwareRevisionLabel, tvOtaLatestFirmwareRevisionTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the layout entry, for example ending in id/tv_desc when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
