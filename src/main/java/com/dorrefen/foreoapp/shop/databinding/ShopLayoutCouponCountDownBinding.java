/*
 * Gives typed access to the fourteen descendant views of the shop_layout_coupon_count_down
 * resource under a ConstraintLayout root. inflate always delegates to bind. bind searches the
 * root's descendants one id at a time in a fixed order and builds the binding only when every view
 * is present. The first absent id ends the search and is reported by name in a
 * NullPointerException. Fields are final, so the references never change after bind returns.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ShopLayoutCouponCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The day, hour, minute and second parts each have a RelativeLayout, a value TextView and a
   * label TextView. Every one of them is looked up from the root directly, not through its
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final RelativeLayout rlDays;

  @NonNull
  public final RelativeLayout rlHours;

  @NonNull
  public final RelativeLayout rlMinutes;

  @NonNull
  public final RelativeLayout rlSeconds;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysLabel;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMinutesLabel;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSecondsLabel;

  /**
   * Private, so bind is the only way to get an instance, and it only passes views it has already
   * found.
   */
  private ShopLayoutCouponCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTimeLayout, @NonNull RelativeLayout rlDays,
      @NonNull RelativeLayout rlHours, @NonNull RelativeLayout rlMinutes,
      @NonNull RelativeLayout rlSeconds, @NonNull TextView titleText, @NonNull TextView tvDays,
      @NonNull TextView tvDaysLabel, @NonNull TextView tvHours, @NonNull TextView tvHoursLabel,
      @NonNull TextView tvMinutes, @NonNull TextView tvMinutesLabel, @NonNull TextView tvSeconds,
      @NonNull TextView tvSecondsLabel) {
    this.rootView = rootView;
    this.llTimeLayout = llTimeLayout;
    this.rlDays = rlDays;
    this.rlHours = rlHours;
    this.rlMinutes = rlMinutes;
    this.rlSeconds = rlSeconds;
    this.titleText = titleText;
    this.tvDays = tvDays;
    this.tvDaysLabel = tvDaysLabel;
    this.tvHours = tvHours;
    this.tvHoursLabel = tvHoursLabel;
    this.tvMinutes = tvMinutes;
    this.tvMinutesLabel = tvMinutesLabel;
    this.tvSeconds = tvSeconds;
    this.tvSecondsLabel = tvSecondsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLayoutCouponCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLayoutCouponCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_layout_coupon_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLayoutCouponCountDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the steps decides what is reported. If tv_hours is absent, the eight lookups
    // before it succeed, the search stops there, and the five ids after it are never checked.
    missingId: {
      id = R.id.llTimeLayout;
      LinearLayout llTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_days;
      RelativeLayout rlDays = ViewBindings.findChildViewById(rootView, id);
      if (rlDays == null) {
        break missingId;
      }

      id = R.id.rl_hours;
      RelativeLayout rlHours = ViewBindings.findChildViewById(rootView, id);
      if (rlHours == null) {
        break missingId;
      }

      id = R.id.rl_minutes;
      RelativeLayout rlMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rlMinutes == null) {
        break missingId;
      }

      id = R.id.rl_seconds;
      RelativeLayout rlSeconds = ViewBindings.findChildViewById(rootView, id);
      if (rlSeconds == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_label;
      TextView tvDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_label;
      TextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_minutes_label;
      TextView tvMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_seconds_label;
      TextView tvSecondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLabel == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups, so a non-ConstraintLayout root gives a
      // ClassCastException rather than a missing-view message.
      return new ShopLayoutCouponCountDownBinding((ConstraintLayout) rootView, llTimeLayout, rlDays,
          rlHours, rlMinutes, rlSeconds, titleText, tvDays, tvDaysLabel, tvHours, tvHoursLabel,
          tvMinutes, tvMinutesLabel, tvSeconds, tvSecondsLabel);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
