/*
 * Pairs a currency with a Long amount value; either may be null.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionAmount(
    val currency: String?,
    val value: Long?
)
