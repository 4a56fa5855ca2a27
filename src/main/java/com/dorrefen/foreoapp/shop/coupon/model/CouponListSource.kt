/*
 * A closed set of coupon list sources, each carrying a fixed string name.
 */
package com.dorrefen.foreoapp.shop.coupon.model

sealed class CouponListSource(val name: String) {
    object Default : CouponListSource("default")
    object Net : CouponListSource("net")
}
