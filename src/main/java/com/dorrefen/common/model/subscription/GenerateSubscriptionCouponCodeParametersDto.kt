/*
 * Holds the optional string inputs for generating a subscription coupon code; every field defaults
 * to null, so callers set only the values they have.
 */
package com.dorrefen.common.model.subscription

data class GenerateSubscriptionCouponCodeParametersDto(
    val benefitMappingId: String? = null,
    val productId: String? = null,
    val promotionId: String? = null,
    val sn: String? = null,
    val userId: String? = null,
    val subscriptionId: String? = null,
    val authorization: String? = null,
    val dorrefenSource: String? = null
)
