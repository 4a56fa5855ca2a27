/*
 * Binds the views of the shop_layout_apply_coupon_code resource to typed final fields. inflate
 * always funnels into bind. bind finds one button and three text views plus an image view among
 * the root's descendants, and treats the root itself as applyRootView. The lookups run in a fixed
 * order and stop at the first absent id, which is reported in a NullPointerException. An instance
 * is only ever built from a complete set of views.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ShopLayoutApplyCouponCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ConstraintLayout applyRootView;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeTitle;

  @NonNull
  public final TextView tvViewDetailCoupon;

  private ShopLayoutApplyCouponCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyButton, @NonNull ConstraintLayout applyRootView,
      @NonNull AppCompatImageView ivCoupon, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponCodeTitle, @NonNull TextView tvViewDetailCoupon) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.applyRootView = applyRootView;
    this.ivCoupon = ivCoupon;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeTitle = tvCouponCodeTitle;
    this.tvViewDetailCoupon = tvViewDetailCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLayoutApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLayoutApplyCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is never attached by the inflater.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.shop_layout_apply_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLayoutApplyCouponCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // apply_button is checked first, so its absence is reported even if later views are missing
    // too.
    missingId: {
      id = R.id.apply_button;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // applyRootView is the root itself, cast rather than looked up, because findChildViewById
      // searches only the root's descendants. It therefore refers to the same object as rootView.
      // This cast runs right after apply_button is found, so a root of the wrong type throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout applyRootView = (ConstraintLayout) rootView;

      id = R.id.ivCoupon;
      AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCodeTitle;
      TextView tvCouponCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDetailCoupon;
      TextView tvViewDetailCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailCoupon == null) {
        break missingId;
      }

      return new ShopLayoutApplyCouponCodeBinding((ConstraintLayout) rootView, applyButton,
          applyRootView, ivCoupon, tvCouponCode, tvCouponCodeTitle, tvViewDetailCoupon);
    }
    // The message carries the resolved resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
