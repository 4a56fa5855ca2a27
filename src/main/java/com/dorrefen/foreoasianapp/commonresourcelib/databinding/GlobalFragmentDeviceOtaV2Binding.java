/*
 * Gives typed access to the views of the global_fragment_device_ota_v2 layout: a RelativeLayout
 * root plus eight children, among them a RecyclerView. Both inflate methods funnel into bind,
 * which resolves the children by id one after another. It constructs the object only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView;

public final class GlobalFragmentDeviceOtaV2Binding implements ViewBinding {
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

  /**
   * The only list-type view here; bind requires it as strictly as the text views, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final RecyclerView notesRecyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvOtaBatteryLabel;

  /**
   * Private, so bind is the single place that creates instances, after every argument has been
   * found non-null.
   */
  private GlobalFragmentDeviceOtaV2Binding(@NonNull RelativeLayout rootView,
      @NonNull BatteryView batteryLevelView, @NonNull CardView cvCancel,
      @NonNull CardView cvConfirm, @NonNull LinearLayout llBatteryLayout,
      @NonNull RecyclerView notesRecyclerView, @NonNull TextView tvDesc,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvOtaBatteryLabel) {
    this.rootView = rootView;
    this.batteryLevelView = batteryLevelView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.llBatteryLayout = llBatteryLayout;
    this.notesRecyclerView = notesRecyclerView;
    this.tvDesc = tvDesc;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvOtaBatteryLabel = tvOtaBatteryLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentDeviceOtaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentDeviceOtaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off yields parent-specific layout params while
    // still returning the layout root; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.global_fragment_device_ota_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentDeviceOtaV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so a break leaves it pointing at the missing view. Order
    // affects only which view is reported: notesRecyclerView is checked fifth, after
    // ll_battery_layout and before tv_desc.
    missingId: {
      id = R.id.batteryLevelView;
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

      id = R.id.notesRecyclerView;
      RecyclerView notesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notesRecyclerView == null) {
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

      // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new GlobalFragmentDeviceOtaV2Binding((RelativeLayout) rootView, batteryLevelView,
          cvCancel, cvConfirm, llBatteryLayout, notesRecyclerView, tvDesc, tvDeviceTitle,
          tvOtaBatteryLabel);
    }
    // Resolves the id to its resource name so the exception message shows the layout's id name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
