/*
 * Binds the faq_layout_ota_failed layout, whose root is a CardView. Its children are a BatteryView
 * from this library, a CardView, an ImageView, a LinearLayout and four TextViews, each kept in a
 * public final field. The two inflate overloads build the view tree and pass it to bind. bind
 * looks up all eight children by id in a fixed order and builds the binding only when every one is
 * present. getRoot returns the CardView itself, not a wrapper.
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

public final class FaqLayoutOtaFailedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BatteryView batteryLevelView;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final ImageView ivHorizontalLine;

  @NonNull
  public final LinearLayout llBatteryLayout;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvOtaBatteryLabel;

  @NonNull
  public final TextView tvTitle;

  private FaqLayoutOtaFailedBinding(@NonNull CardView rootView, @NonNull BatteryView batteryLevelView,
      @NonNull CardView cvConfirm, @NonNull ImageView ivHorizontalLine,
      @NonNull LinearLayout llBatteryLayout, @NonNull TextView tvErrorDesc,
      @NonNull TextView tvErrorTip, @NonNull TextView tvOtaBatteryLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batteryLevelView = batteryLevelView;
    this.cvConfirm = cvConfirm;
    this.ivHorizontalLine = ivHorizontalLine;
    this.llBatteryLayout = llBatteryLayout;
    this.tvErrorDesc = tvErrorDesc;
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
  public static FaqLayoutOtaFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes without container
    // LayoutParams and the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutOtaFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so parent only shapes
    // LayoutParams. The following addView attaches the root and requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.faq_layout_ota_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutOtaFailedBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be reported by name.
    int id;
    // Eight lookups run in sequence, and a null result breaks out with id holding that lookup's
    // id. For example, if the first seven views exist but tv_title does not, id ends as
    // R.id.tv_title and only that name appears in the exception.
    missingId: {
      id = R.id.batteryLevelView;
      // findChildViewById is generic, so the result is typed as BatteryView with no explicit cast.
      // A view of another class under this id would fail with a ClassCastException rather than
      // return null.
      BatteryView batteryLevelView = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelView == null) {
        break missingId;
      }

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

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView, matching the rootView field
      // type.
      return new FaqLayoutOtaFailedBinding((CardView) rootView, batteryLevelView, cvConfirm,
          ivHorizontalLine, llBatteryLayout, tvErrorDesc, tvErrorTip, tvOtaBatteryLabel, tvTitle);
    }
    // Only reached through a break. The resource name gives a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
