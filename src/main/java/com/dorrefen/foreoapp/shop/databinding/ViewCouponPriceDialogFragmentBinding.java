/*
 * Binds the coupon price dialog layout, a ConstraintLayout root with twenty required descendants,
 * to typed fields. These are mostly TextViews, plus image views, layouts, a ConstraintLayout Group
 * and a plain View. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent only on request, and then call bind. bind resolves the twenty ids one after another and
 * either builds the binding with all of them or throws, naming the first id that could not be
 * found.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * Every exposed reference is final and set once, so a binding always describes the view tree it
 * was created from.
 */
public final class ViewCouponPriceDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimCouponCode;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView couponCode;

  /**
   * Declared as ImageView, so an AppCompatImageView in the layout also satisfies it, whereas
   * couponCodeDivider accepts only AppCompatImageView or a subclass.
   */
  @NonNull
  public final ImageView couponCodeBgImage;

  @NonNull
  public final AppCompatImageView couponCodeDivider;

  @NonNull
  public final ConstraintLayout couponCodeLayout;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final TextView couponDiscountLabel;

  @NonNull
  public final TextView couponDiscountValue;

  @NonNull
  public final TextView couponEndTime;

  @NonNull
  public final TextView couponPrice;

  /**
   * Found by searching below the root, so dialogContainer is a LinearLayout inside the
   * ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ConstraintLayout priceView;

  /**
   * A ConstraintLayout Group is a helper rather than a container: setting its visibility changes
   * the views it references. It still has to be present under this id for bind to succeed.
   */
  @NonNull
  public final Group specialOffer;

  @NonNull
  public final TextView specialOfferLabel;

  @NonNull
  public final TextView specialOfferValue;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView viewMore;

  /**
   * Private; bind calls it only after all twenty lookups succeed, so no field is ever null.
   */
  private ViewCouponPriceDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimCouponCode, @NonNull ImageView close, @NonNull TextView couponCode,
      @NonNull ImageView couponCodeBgImage, @NonNull AppCompatImageView couponCodeDivider,
      @NonNull ConstraintLayout couponCodeLayout, @NonNull TextView couponCodeText,
      @NonNull TextView couponDiscountLabel, @NonNull TextView couponDiscountValue,
      @NonNull TextView couponEndTime, @NonNull TextView couponPrice,
      @NonNull LinearLayout dialogContainer, @NonNull TextView originPrice,
      @NonNull TextView priceLabel, @NonNull ConstraintLayout priceView,
      @NonNull Group specialOffer, @NonNull TextView specialOfferLabel,
      @NonNull TextView specialOfferValue, @NonNull View touchOutside, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.claimCouponCode = claimCouponCode;
    this.close = close;
    this.couponCode = couponCode;
    this.couponCodeBgImage = couponCodeBgImage;
    this.couponCodeDivider = couponCodeDivider;
    this.couponCodeLayout = couponCodeLayout;
    this.couponCodeText = couponCodeText;
    this.couponDiscountLabel = couponDiscountLabel;
    this.couponDiscountValue = couponDiscountValue;
    this.couponEndTime = couponEndTime;
    this.couponPrice = couponPrice;
    this.dialogContainer = dialogContainer;
    this.originPrice = originPrice;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.specialOffer = specialOffer;
    this.specialOfferLabel = specialOfferLabel;
    this.specialOfferValue = specialOfferValue;
    this.touchOutside = touchOutside;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponPriceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponPriceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only; attaching is decided by the flag.
    View root = inflater.inflate(R.layout.view_coupon_price_dialog_fragment, parent, false);
    if (attachToParent) {
      // addView on the parent means attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponPriceDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The twenty ids are checked in this order. For example, if only couponEndTime is absent,
      // the nine lookups before it succeed, the tenth breaks, and id still holds couponEndTime's
      // id for the message.
      id = R.id.claimCouponCode;
      TextView claimCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (claimCouponCode == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.couponCodeDivider;
      // The generic lookup is cast to AppCompatImageView at this assignment, so a plain ImageView
      // with this id fails with ClassCastException rather than being reported as missing.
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

      id = R.id.couponDiscountLabel;
      TextView couponDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountLabel == null) {
        break missingId;
      }

      id = R.id.couponDiscountValue;
      TextView couponDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountValue == null) {
        break missingId;
      }

      id = R.id.couponEndTime;
      TextView couponEndTime = ViewBindings.findChildViewById(rootView, id);
      if (couponEndTime == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.originPrice;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceView;
      ConstraintLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.specialOffer;
      // Finding a Group only proves the helper exists under this id; which views it references is
      // defined by the layout and not checked here.
      Group specialOffer = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer == null) {
        break missingId;
      }

      id = R.id.specialOfferLabel;
      TextView specialOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferLabel == null) {
        break missingId;
      }

      id = R.id.specialOfferValue;
      TextView specialOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferValue == null) {
        break missingId;
      }

      id = R.id.touchOutside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ViewCouponPriceDialogFragmentBinding((ConstraintLayout) rootView, claimCouponCode,
          close, couponCode, couponCodeBgImage, couponCodeDivider, couponCodeLayout,
          couponCodeText, couponDiscountLabel, couponDiscountValue, couponEndTime, couponPrice,
          dialogContainer, originPrice, priceLabel, priceView, specialOffer, specialOfferLabel,
          specialOfferValue, touchOutside, viewMore);
    }
    // getResourceName converts the failing id into a package:id/entry name, so the exception names
    // the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
