/*
 * Gson-mapped result of coupon generation: a required success flag, nullable error items, and a
 * payload read from the JSON key data.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

data class GenerateSubscriptionCouponCodeResponseDto(
    val success: Boolean,
    val errors: List<SubscriptionErrorItem>?,
    @SerializedName("data")
    val data: GenerateSubscriptionCouponCodeDataDto? = null
)
