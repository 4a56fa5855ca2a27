package com.dorrefen.common.model.subscription

/**
 * Attributes for a subscription's next billing date.
 */
data class SubscriptionNextBillingDateAttributes(
    val nextBillingDate: String?
)
