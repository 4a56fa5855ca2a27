/*
 * Wraps a payment request's state data as a nullable untyped map.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionPaymentRequestAttributes(
    val state_data: Map<String, Any>?
)
