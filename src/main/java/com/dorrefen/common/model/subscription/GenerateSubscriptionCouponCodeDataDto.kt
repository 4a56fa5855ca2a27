/*
 * Wraps the coupon-code attributes together with a type string; Gson leaves either one null when
 * its key is absent.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

data class GenerateSubscriptionCouponCodeDataDto(
    @SerializedName("attributes")
    val attributes: GenerateSubscriptionCouponCodeAttributesDto? = null,
    @SerializedName("type")
    val type: String? = null
)
