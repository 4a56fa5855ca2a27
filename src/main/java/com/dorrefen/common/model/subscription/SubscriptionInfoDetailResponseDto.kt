/*
 * Detail response envelope holding a nullable SubscriptionInfo, a success flag and nullable error
 * items.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionInfoDetailResponseDto(
    val data: SubscriptionInfo?,
    val success: Boolean,
    val errors: List<SubscriptionErrorItem>?
)
