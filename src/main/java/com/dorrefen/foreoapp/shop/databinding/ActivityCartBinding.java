/*
 * Binds the views of the activity_cart layout to typed, final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required descendant by id in a fixed order, stops at the first one that is absent,
 * and calls the private constructor only when every lookup found a view. getRoot and the
 * cartParent field both expose the same top-level ConstraintLayout.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.RequestErrorView;
import com.dorrefen.foreoapp.shop.ShopActionPromobar;
import com.dorrefen.foreoapp.shop.checkout.widget.AddShippingAddressLayout;
import com.dorrefen.foreoapp.shop.checkout.widget.CartEmptyLayout;
import com.dorrefen.foreoapp.shop.coupon.view.ApplyCouponCodeLayout;
import com.dorrefen.foreoapp.shop.coupon.view.CouponCountDownTextView;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

/**
 * Instances come only from inflate or bind because the constructor is private; implementing
 * ViewBinding lets generic code get the root through getRoot.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree; bind stores this same object in cartParent as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once construction completes, because bind reaches the
   * constructor only after each lookup returned a view.
   */
  @NonNull
  public final ApplyCouponCodeLayout applyCouponCodeLayout;

  @NonNull
  public final RecyclerView cart;

  @NonNull
  public final Space cartBottomSpace;

  @NonNull
  public final ConstraintLayout cartContainer;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the very object returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout cartParent;

  @NonNull
  public final NestedScrollView cartScrollview;

  @NonNull
  public final TextView checkoutButtonview;

  @NonNull
  public final View checkoutShadow;

  @NonNull
  public final LinearLayout checkoutTotalPriceContainer;

  @NonNull
  public final ConstraintLayout constCheckOut;

  @NonNull
  public final CouponCountDownTextView couponCountDownTextView;

  @NonNull
  public final FrameLayout discountContainer;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final CartEmptyLayout emptyContainer;

  @NonNull
  public final RequestErrorView errorView;

  @NonNull
  public final ConstraintLayout goToCheckout;

  @NonNull
  public final LinearLayout llOrderTotalDetail;

  @NonNull
  public final AppCompatTextView merverMessage;

  @NonNull
  public final LinearLayout orderTotalTextContainer;

  @NonNull
  public final AddShippingAddressLayout shippingAddressLayout;

  @NonNull
  public final ShopActionPromobar shopBar;

  @NonNull
  public final AppCompatTextView subtotalTextView;

  @NonNull
  public final AppCompatTextView totalLabelTextView;

  @NonNull
  public final AppCompatTextView totalPriceTextView;

  @NonNull
  public final AppCompatTextView tvDiscountCheckOut;

  @NonNull
  public final NoScrollWebView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTotalCheckOut;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Stores the views without checking them; null safety rests on bind, the only caller, which
   * rejects a missing view before getting here.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApplyCouponCodeLayout applyCouponCodeLayout, @NonNull RecyclerView cart,
      @NonNull Space cartBottomSpace, @NonNull ConstraintLayout cartContainer,
      @NonNull ConstraintLayout cartParent, @NonNull NestedScrollView cartScrollview,
      @NonNull TextView checkoutButtonview, @NonNull View checkoutShadow,
      @NonNull LinearLayout checkoutTotalPriceContainer, @NonNull ConstraintLayout constCheckOut,
      @NonNull CouponCountDownTextView couponCountDownTextView,
      @NonNull FrameLayout discountContainer, @NonNull AppCompatTextView discountTextView,
      @NonNull CartEmptyLayout emptyContainer, @NonNull RequestErrorView errorView,
      @NonNull ConstraintLayout goToCheckout, @NonNull LinearLayout llOrderTotalDetail,
      @NonNull AppCompatTextView merverMessage, @NonNull LinearLayout orderTotalTextContainer,
      @NonNull AddShippingAddressLayout shippingAddressLayout, @NonNull ShopActionPromobar shopBar,
      @NonNull AppCompatTextView subtotalTextView, @NonNull AppCompatTextView totalLabelTextView,
      @NonNull AppCompatTextView totalPriceTextView,
      @NonNull AppCompatTextView tvDiscountCheckOut,
      @NonNull NoScrollWebView tvTermsAndConditions,
      @NonNull AppCompatTextView tvTotalCheckOut, @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.applyCouponCodeLayout = applyCouponCodeLayout;
    this.cart = cart;
    this.cartBottomSpace = cartBottomSpace;
    this.cartContainer = cartContainer;
    this.cartParent = cartParent;
    this.cartScrollview = cartScrollview;
    this.checkoutButtonview = checkoutButtonview;
    this.checkoutShadow = checkoutShadow;
    this.checkoutTotalPriceContainer = checkoutTotalPriceContainer;
    this.constCheckOut = constCheckOut;
    this.couponCountDownTextView = couponCountDownTextView;
    this.discountContainer = discountContainer;
    this.discountTextView = discountTextView;
    this.emptyContainer = emptyContainer;
    this.errorView = errorView;
    this.goToCheckout = goToCheckout;
    this.llOrderTotalDetail = llOrderTotalDetail;
    this.merverMessage = merverMessage;
    this.orderTotalTextContainer = orderTotalTextContainer;
    this.shippingAddressLayout = shippingAddressLayout;
    this.shopBar = shopBar;
    this.subtotalTextView = subtotalTextView;
    this.totalLabelTextView = totalLabelTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.tvDiscountCheckOut = tvDiscountCheckOut;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTotalCheckOut = tvTotalCheckOut;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container from which to
   * generate LayoutParams for the root; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind must receive; passing parent still lets the inflater build
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // Attachment is done by hand after inflation, so a true flag requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating and works on any tree that contains the listed ids. The root must be a
   * ConstraintLayout because it is cast for both rootView and cartParent.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block acts as an early exit: break missingId skips the constructor call and
    // lands on the error path, with id still holding the value whose lookup failed.
    missingId: {
      id = R.id.applyCouponCodeLayout;
      // findChildViewById searches the root's descendants, not the root itself. The order of
      // lookups decides which id is reported when several are absent; for example, if both cart
      // and shopBar are missing, the error names cart.
      ApplyCouponCodeLayout applyCouponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponCodeLayout == null) {
        break missingId;
      }

      id = R.id.cart;
      RecyclerView cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cartBottomSpace;
      Space cartBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomSpace == null) {
        break missingId;
      }

      id = R.id.cartContainer;
      ConstraintLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      // The root itself serves as cartParent, so no lookup runs and id is left unchanged. A root
      // that is not a ConstraintLayout throws ClassCastException at this cast, and does so only
      // after the first four lookups have succeeded.
      ConstraintLayout cartParent = (ConstraintLayout) rootView;

      id = R.id.cartScrollview;
      NestedScrollView cartScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cartScrollview == null) {
        break missingId;
      }

      // The id is spelled checkout_buttonview while the field is checkoutButtonview; search by the
      // id spelling when looking for this view in the layout XML.
      id = R.id.checkout_buttonview;
      TextView checkoutButtonview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonview == null) {
        break missingId;
      }

      id = R.id.checkoutShadow;
      // Typed as plain View, so a view of any widget class under this id satisfies the lookup.
      View checkoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (checkoutShadow == null) {
        break missingId;
      }

      id = R.id.checkoutTotalPriceContainer;
      LinearLayout checkoutTotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotalPriceContainer == null) {
        break missingId;
      }

      id = R.id.const_check_out;
      ConstraintLayout constCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (constCheckOut == null) {
        break missingId;
      }

      id = R.id.couponCountDownTextView;
      CouponCountDownTextView couponCountDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCountDownTextView == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      FrameLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      CartEmptyLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      RequestErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.goToCheckout;
      ConstraintLayout goToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (goToCheckout == null) {
        break missingId;
      }

      id = R.id.ll_order_total_detail;
      LinearLayout llOrderTotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTotalDetail == null) {
        break missingId;
      }

      id = R.id.merverMessage;
      AppCompatTextView merverMessage = ViewBindings.findChildViewById(rootView, id);
      if (merverMessage == null) {
        break missingId;
      }

      id = R.id.orderTotalTextContainer;
      LinearLayout orderTotalTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTextContainer == null) {
        break missingId;
      }

      id = R.id.shipping_address_layout;
      AddShippingAddressLayout shippingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.shopBar;
      ShopActionPromobar shopBar = ViewBindings.findChildViewById(rootView, id);
      if (shopBar == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      AppCompatTextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      AppCompatTextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      AppCompatTextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.tv_discount_check_out;
      AppCompatTextView tvDiscountCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCheckOut == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      NoScrollWebView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_total_check_out;
      AppCompatTextView tvTotalCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the root field,
      // so rootView and cartParent end up holding the same object.
      return new ActivityCartBinding((ConstraintLayout) rootView, applyCouponCodeLayout, cart,
          cartBottomSpace, cartContainer, cartParent, cartScrollview, checkoutButtonview,
          checkoutShadow, checkoutTotalPriceContainer, constCheckOut, couponCountDownTextView,
          discountContainer, discountTextView, emptyContainer, errorView, goToCheckout,
          llOrderTotalDetail, merverMessage, orderTotalTextContainer, shippingAddressLayout,
          shopBar, subtotalTextView, totalLabelTextView, totalPriceTextView, tvDiscountCheckOut,
          tvTermsAndConditions, tvTotalCheckOut, tvTotalPrice);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing cart view is reported with a name ending in id/cart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a partly filled binding; the
    // message names only the first missing id, even when later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
