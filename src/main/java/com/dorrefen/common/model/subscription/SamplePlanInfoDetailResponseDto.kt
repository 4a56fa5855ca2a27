/*
 * Wraps a required success flag with optional SubscriptionInfo data and a nullable error list.
 */
package com.dorrefen.common.model.subscription

data class SamplePlanInfoDetailResponseDto(
    val data: SubscriptionInfo?,
    val success: Boolean,
    val errors: List<SubscriptionErrorItem>?
)
