/*
 * Binds the global_layout_ota_failed layout, whose root is a CardView, to seven typed child
 * references: a BatteryView, a confirm CardView, a horizontal-line ImageView, a battery
 * LinearLayout and three TextViews. Both inflate overloads route through bind. bind resolves the
 * children in a fixed order and throws NullPointerException naming the first id it cannot find.
 * Because the constructor is private and only bind calls it, every instance holds references to
 * all seven views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView;

public final class GlobalLayoutOtaFailedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the module's BatteryView, so the view with id batteryLevelView must be that class or
   * a subclass.
   */
  @NonNull
  public final BatteryView batteryLevelView;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final ImageView ivHorizontalLine;

  @NonNull
  public final LinearLayout llBatteryLayout;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvOtaBatteryLabel;

  @NonNull
  public final TextView tvTitle;

  private GlobalLayoutOtaFailedBinding(@NonNull CardView rootView,
      @NonNull BatteryView batteryLevelView, @NonNull CardView cvConfirm,
      @NonNull ImageView ivHorizontalLine, @NonNull LinearLayout llBatteryLayout,
      @NonNull TextView tvErrorTip, @NonNull TextView tvOtaBatteryLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batteryLevelView = batteryLevelView;
    this.cvConfirm = cvConfirm;
    this.ivHorizontalLine = ivHorizontalLine;
    this.llBatteryLayout = llBatteryLayout;
    this.tvErrorTip = tvErrorTip;
    this.tvOtaBatteryLabel = tvOtaBatteryLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutOtaFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutOtaFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; passing false keeps the returned view the
    // layout root, and the root is attached by hand when asked.
    View root = inflater.inflate(R.layout.global_layout_ota_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutOtaFailedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so after a break it still identifies the
    // child whose lookup returned null.
    missingId: {
      id = R.id.batteryLevelView;
      BatteryView batteryLevelView = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelView == null) {
        break missingId;
      }

      // R.id.cv_confirm is the same id constant used by the cancel-download layout in this module.
      // The lookup is confined to this root, so it finds only this layout's view.
      id = R.id.cv_confirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line;
      ImageView ivHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalLine == null) {
        break missingId;
      }

      id = R.id.ll_battery_layout;
      LinearLayout llBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_ota_battery_label;
      TextView tvOtaBatteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaBatteryLabel == null) {
        break missingId;
      }

      // tv_title is also an id in the how-to-use item layouts; as above, the search covers only
      // this root.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; the cast runs after every lookup has succeeded and throws
      // ClassCastException otherwise.
      return new GlobalLayoutOtaFailedBinding((CardView) rootView, batteryLevelView, cvConfirm,
          ivHorizontalLine, llBatteryLayout, tvErrorTip, tvOtaBatteryLabel, tvTitle);
    }
    // Converts the int id of the first missing child into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
