/*
 * Three checkout kinds: shipping, billing and payment.
 */
package com.dorrefen.foreoapp.shop.checkout.model

enum class CheckoutType {
    SHIPPING,
    BILLING,
    PAYMENT
}
