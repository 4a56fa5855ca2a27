/*
 * Outcome of one coupon attempt, with its source, code, success flag and optional error details.
 */
package com.dorrefen.foreoapp.shop.cart

import com.dorrefen.foreoapp.shop.cart.models.CouponApplySource

data class CouponApplyResult(
    val source: CouponApplySource,
    val code: String,
    val success: Boolean,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
