/*
 * Pairs a coupon code with a numeric id that may be null.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class CouponResource(
    @SerializedName("code") val code: String,
    @SerializedName("id") val id: Int?
)
