/*
 * Carries an order amount, minor-unit amount and currency, each nullable.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionBillingSessionOrder(
    val amount: Long?,
    val minorUnitsAmount: Long?,
    val currency: String?,
)
