/*
 * Carries one nullable product variant ID for a subscription upgrade plan.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionUpgradePlanAttributes(
    val productVariantID: String?
)
