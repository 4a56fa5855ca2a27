/*
 * Binds the shop_coupon_header_layout view tree, exposing twelve required descendants, including a
 * CouponCountDownLayout, a RealtimeBlurView and a nested ConstraintLayout. inflate loads the
 * layout and passes the root to bind. bind resolves each ID in field order and constructs the
 * binding only when every view is present. The first ID it cannot find is turned into an exception
 * that names the resource, so callers either get a fully populated binding or none.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.coupon.view.CouponCountDownLayout;
import com.github.mmin18.widget.RealtimeBlurView;

public final class ShopCouponHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView claimCouponCode;

  @NonNull
  public final CouponCountDownLayout countDownLayout;

  @NonNull
  public final TextView countdownDescription;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final ImageView couponCodeBgImage;

  @NonNull
  public final RealtimeBlurView couponCodeBlur;

  @NonNull
  public final AppCompatImageView couponCodeDivider;

  /**
   * This nested ConstraintLayout is a different view from rootView and is found among the root's
   * descendants by its own ID.
   */
  @NonNull
  public final ConstraintLayout couponCodeLayout;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView titleText;

  private ShopCouponHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView claimCouponCode,
      @NonNull CouponCountDownLayout countDownLayout, @NonNull TextView countdownDescription,
      @NonNull TextView couponCode, @NonNull ImageView couponCodeBgImage,
      @NonNull RealtimeBlurView couponCodeBlur, @NonNull AppCompatImageView couponCodeDivider,
      @NonNull ConstraintLayout couponCodeLayout, @NonNull TextView couponCodeText,
      @NonNull TextView termsConditions, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.claimCouponCode = claimCouponCode;
    this.countDownLayout = countDownLayout;
    this.countdownDescription = countdownDescription;
    this.couponCode = couponCode;
    this.couponCodeBgImage = couponCodeBgImage;
    this.couponCodeBlur = couponCodeBlur;
    this.couponCodeDivider = couponCodeDivider;
    this.couponCodeLayout = couponCodeLayout;
    this.couponCodeText = couponCodeText;
    this.termsConditions = termsConditions;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCouponHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied until some parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCouponHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shop_coupon_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCouponHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id is updated before each lookup, so
    // at the break it holds the ID that returned null. For example, a missing couponCodeBlur
    // reports couponCodeBlur even though the six earlier views were found.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.claimCouponCode;
      TextView claimCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (claimCouponCode == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      // findChildViewById is generic, and its result is cast to the declared type. A view that
      // carries this ID but is not a CouponCountDownLayout throws ClassCastException instead of
      // taking the missing-ID path.
      CouponCountDownLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.countdownDescription;
      TextView countdownDescription = ViewBindings.findChildViewById(rootView, id);
      if (countdownDescription == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponCodeBgImage;
      ImageView couponCodeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeBgImage == null) {
        break missingId;
      }

      id = R.id.couponCodeBlur;
      RealtimeBlurView couponCodeBlur = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeBlur == null) {
        break missingId;
      }

      id = R.id.couponCodeDivider;
      AppCompatImageView couponCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeDivider == null) {
        break missingId;
      }

      id = R.id.couponCodeLayout;
      ConstraintLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.couponCodeText;
      TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast only once all twelve children are resolved. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ShopCouponHeaderLayoutBinding((ConstraintLayout) rootView, bannerImage,
          claimCouponCode, countDownLayout, countdownDescription, couponCode, couponCodeBgImage,
          couponCodeBlur, couponCodeDivider, couponCodeLayout, couponCodeText, termsConditions,
          titleText);
    }
    // The message uses the full resource name in package:type/entry form, for example "Missing
    // required view with ID: <package>:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
