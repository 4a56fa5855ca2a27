/*
 * Supplies the checkout screen's localized titles, labels, hints, error texts and a
 * completed-payment prefix for the shipping, billing and payment rows, all read from the shop's
 * resources.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import javax.inject.Inject

/**
 * Has no scope annotation, so each injection point gets a fresh instance with its own cached
 * strings.
 */
class CheckoutStringProvider @Inject constructor() {
    /**
     * Each property reads its string from ShopConfig.resources() on first access and keeps it for
     * the life of this instance. Resources must therefore be available by the first read, and a
     * value already read does not pick up a later configuration change.
     */
    val shippingAddressItemTitle by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_shipping_title)
    }
    val shippingAddressItemLabel by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_item_shipping_label)
    }
    val shippingAddressItemHint by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_item_shipping_hint1)
    }
    val shippingAddressItemError by lazy{
        ShopConfig.resources().getString(R.string.checkout_screen_item_shipping_error1)
    }
    val billingAddressItemTitle by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_billing_title)
    }
    val billingAddressItemLabel by lazy{
        ShopConfig.resources().getString(R.string.checkout_screen_item_billing_label)
    }
    val billingAddressItemHint by lazy{
        ShopConfig.resources().getString(R.string.checkout_screen_item_billing_hint)
    }
    val billingAddressItemError by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_item_billing_error)
    }
    val paymentItemLabel by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_item_payment_label)
    }
    val paymentItemHint by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_item_payment_hint)
    }
    val paymentItemError by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_item_payment_error)
    }
    val paymentItemCompletedPrefix by lazy {
        ShopConfig.resources().getString(R.string.checkout_screen_item_payment_completed_prefix)
    }
}
