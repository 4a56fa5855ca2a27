package com.dorrefen.foreoapp.shop.cart.models

/**
 * A coupon applied to the cart, known by its code.
 */
data class Coupon(
    val code: String
)
