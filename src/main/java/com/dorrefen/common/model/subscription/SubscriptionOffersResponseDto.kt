package com.dorrefen.common.model.subscription

/**
 * Wrapper for subscription offers data, success flag and errors.
 */
data class SubscriptionOffersResponseDto(
        val data: SubscriptionOffersResponse?,
        val success: Boolean?,
        val errors: List<SubscriptionErrorItem>?
)
