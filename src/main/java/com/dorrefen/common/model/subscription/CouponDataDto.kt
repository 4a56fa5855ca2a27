/*
 * Gson fills a coupon's code and dates from snake_case JSON keys; the dates stay raw strings.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

data class CouponDataDto(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null
)
