/*
 * Exposes the views of a cart layout as nullable extension functions on View. Each one passes the
 * receiver, an R.id and the expected class to KaceViewUtils.findViewById. Every result is
 * nullable, so callers must check for null before use, for example when the receiver's layout
 * lacks that id. The functions keep no state of their own, so they can be called in any order and
 * each call does a fresh lookup. Callers that use a view repeatedly should keep the result in a
 * local rather than calling the getter again.
 */
package kotlinx.android.synthetic.main.activity_cart.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.RequestErrorView
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.checkout.widget.AddShippingAddressLayout
import com.dorrefen.foreoapp.shop.checkout.widget.CartEmptyLayout
import com.dorrefen.foreoapp.shop.coupon.view.ApplyCouponCodeLayout
import com.dorrefen.foreoapp.shop.coupon.view.CouponCountDownTextView
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView
import com.kanyun.kace.KaceViewUtils

/**
 * Each getter below starts from its own receiver, not from this container, so they work on any
 * View that holds the ids.
 */
public fun View.getCartParent(): ConstraintLayout? =
    KaceViewUtils.findViewById(this, R.id.cartParent, ConstraintLayout::class.java)

public fun View.getShopBar(): ShopActionPromobar? =
    KaceViewUtils.findViewById(this, R.id.shopBar, ShopActionPromobar::class.java)

public fun View.getCartContainer(): ConstraintLayout? =
    KaceViewUtils.findViewById(this, R.id.cartContainer, ConstraintLayout::class.java)

public fun View.getCartScrollview(): NestedScrollView? =
    KaceViewUtils.findViewById(this, R.id.cartScrollview, NestedScrollView::class.java)

/**
 * Only the list view is returned here; the caller must give it an adapter and a layout manager
 * before any cart rows appear.
 */
public fun View.getCart(): RecyclerView? = KaceViewUtils.findViewById(this, R.id.cart, RecyclerView::class.java)

/**
 * The function name copies the id spelling, underscores included, so renaming the id in XML means
 * renaming this getter and every caller.
 */
public fun View.getLl_order_total_detail(): LinearLayout? =
    KaceViewUtils.findViewById(this, R.id.ll_order_total_detail, LinearLayout::class.java)

public fun View.getSubtotalTextView(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.subtotalTextView, AppCompatTextView::class.java)

public fun View.getDiscountContainer(): FrameLayout? =
    KaceViewUtils.findViewById(this, R.id.discountContainer, FrameLayout::class.java)

public fun View.getDiscountTextView(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.discountTextView, AppCompatTextView::class.java)

public fun View.getOrderTotalTextContainer(): LinearLayout? =
    KaceViewUtils.findViewById(this, R.id.orderTotalTextContainer, LinearLayout::class.java)

public fun View.getTotalLabelTextView(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.totalLabelTextView, AppCompatTextView::class.java)

public fun View.getTotalPriceTextView(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.totalPriceTextView, AppCompatTextView::class.java)

public fun View.getMerverMessage(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.merverMessage, AppCompatTextView::class.java)

/**
 * A Space draws nothing and only takes up room, so changing it alters spacing and not visible
 * content.
 */
public fun View.getCartBottomSpace(): Space? =
    KaceViewUtils.findViewById(this, R.id.cartBottomSpace, Space::class.java)

public fun View.getApplyCouponCodeLayout(): ApplyCouponCodeLayout? =
    KaceViewUtils.findViewById(this, R.id.applyCouponCodeLayout, ApplyCouponCodeLayout::class.java)

/**
 * Typed as plain View, so callers reach only View members such as visibility unless they cast.
 */
public fun View.getCheckoutShadow(): View? = KaceViewUtils.findViewById(this, R.id.checkoutShadow, View::class.java)

/**
 * Like the other underscore getters, the name is tied to the id and must change with it.
 */
public fun View.getConst_check_out(): ConstraintLayout? =
    KaceViewUtils.findViewById(this, R.id.const_check_out, ConstraintLayout::class.java)

public fun View.getTv_total_check_out(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.tv_total_check_out, AppCompatTextView::class.java)

public fun View.getCheckoutTotalPriceContainer(): LinearLayout? =
    KaceViewUtils.findViewById(this, R.id.checkoutTotalPriceContainer, LinearLayout::class.java)

public fun View.getTv_total_price(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.tv_total_price, AppCompatTextView::class.java)

public fun View.getTv_discount_check_out(): AppCompatTextView? =
    KaceViewUtils.findViewById(this, R.id.tv_discount_check_out, AppCompatTextView::class.java)

/**
 * Typed as a ConstraintLayout, so a click listener set on the result is registered on the whole
 * container rather than on the TextView under checkout_buttonview.
 */
public fun View.getGoToCheckout(): ConstraintLayout? =
    KaceViewUtils.findViewById(this, R.id.goToCheckout, ConstraintLayout::class.java)

public fun View.getCheckout_buttonview(): TextView? =
    KaceViewUtils.findViewById(this, R.id.checkout_buttonview, TextView::class.java)

public fun View.getCouponCountDownTextView(): CouponCountDownTextView? =
    KaceViewUtils.findViewById(this, R.id.couponCountDownTextView, CouponCountDownTextView::class.java)

public fun View.getTvTermsAndConditions(): NoScrollWebView? =
    KaceViewUtils.findViewById(this, R.id.tvTermsAndConditions, NoScrollWebView::class.java)

public fun View.getShipping_address_layout(): AddShippingAddressLayout? =
    KaceViewUtils.findViewById(this, R.id.shipping_address_layout, AddShippingAddressLayout::class.java)

public fun View.getEmptyContainer(): CartEmptyLayout? =
    KaceViewUtils.findViewById(this, R.id.emptyContainer, CartEmptyLayout::class.java)

/**
 * Same name and id as the card-input getter but typed RequestErrorView; importing both packages in
 * one file makes calls ambiguous.
 */
public fun View.getErrorView(): RequestErrorView? =
    KaceViewUtils.findViewById(this, R.id.errorView, RequestErrorView::class.java)
