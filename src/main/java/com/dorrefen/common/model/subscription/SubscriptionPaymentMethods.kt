/*
 * Pairs the payment method list with stored methods, defaulting to null.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionPaymentMethods(
    val paymentMethods: List<SubscriptionPaymentMethod>?,
    val storedPaymentMethods: List<SubscriptionStoredPaymentMethod>? = null
)
