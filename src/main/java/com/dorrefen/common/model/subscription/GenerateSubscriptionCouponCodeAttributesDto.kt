/*
 * Gson fills the promotion, coupon and subscription-benefit parts from snake_case keys; any part
 * missing from the JSON stays null.
 */
package com.dorrefen.common.model.subscription

import com.google.gson.annotations.SerializedName

data class GenerateSubscriptionCouponCodeAttributesDto(
    @SerializedName("promotion_data")
    val promotionData: PromotionDataDto? = null,
    @SerializedName("coupon_data")
    val couponData: CouponDataDto? = null,
    @SerializedName("subscription_benefits_data")
    val subscriptionBenefitsData: SubscriptionBenefitsDataDto? = null
)
