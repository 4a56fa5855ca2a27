/*
 * Wraps the cart_coupon_item_input layout so callers get typed references to its seven child views
 * instead of looking each one up by ID. Either inflate method builds the view tree and hands it to
 * bind, which is also the entry point for a tree inflated elsewhere. bind stops at the first child
 * it cannot find, before any object is built, so a returned instance always holds all seven views.
 * The root must be a LinearLayout.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.checkout.address.view.TextInputView;

public final class CartCouponItemInputBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addCouponButton;

  @NonNull
  public final LinearLayout codeInputContainer;

  @NonNull
  public final LinearLayout codeInvalidContainer;

  @NonNull
  public final RelativeLayout codeTipsContainer;

  @NonNull
  public final TextInputView couponInput;

  @NonNull
  public final AppCompatImageView retryCoupon;

  @NonNull
  public final AppCompatTextView tvCouponCodeTips;

  private CartCouponItemInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addCouponButton, @NonNull LinearLayout codeInputContainer,
      @NonNull LinearLayout codeInvalidContainer, @NonNull RelativeLayout codeTipsContainer,
      @NonNull TextInputView couponInput, @NonNull AppCompatImageView retryCoupon,
      @NonNull AppCompatTextView tvCouponCodeTips) {
    this.rootView = rootView;
    this.addCouponButton = addCouponButton;
    this.codeInputContainer = codeInputContainer;
    this.codeInvalidContainer = codeInvalidContainer;
    this.codeTipsContainer = codeTipsContainer;
    this.couponInput = couponInput;
    this.retryCoupon = retryCoupon;
    this.tvCouponCodeTips = tvCouponCodeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCouponItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCouponItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than the
    // parent, and bind receives that root; attaching is done by addView. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_coupon_item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCouponItemInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the absent view; the return
    // inside the block is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.addCouponButton;
      AppCompatButton addCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (addCouponButton == null) {
        break missingId;
      }

      id = R.id.codeInputContainer;
      LinearLayout codeInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeInputContainer == null) {
        break missingId;
      }

      id = R.id.codeInvalidContainer;
      LinearLayout codeInvalidContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeInvalidContainer == null) {
        break missingId;
      }

      id = R.id.codeTipsContainer;
      RelativeLayout codeTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeTipsContainer == null) {
        break missingId;
      }

      id = R.id.couponInput;
      TextInputView couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.retryCoupon;
      AppCompatImageView retryCoupon = ViewBindings.findChildViewById(rootView, id);
      if (retryCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code_tips;
      AppCompatTextView tvCouponCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new CartCouponItemInputBinding((LinearLayout) rootView, addCouponButton,
          codeInputContainer, codeInvalidContainer, codeTipsContainer, couponInput, retryCoupon,
          tvCouponCodeTips);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // retryCoupon gives a message ending in id/retryCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
