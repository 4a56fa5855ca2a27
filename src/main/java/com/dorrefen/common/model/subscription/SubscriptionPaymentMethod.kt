/*
 * Describes one payment method by name, type and brands, with optional configuration.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionPaymentMethod(
    val brands: List<String>?,
    val configuration: SubscriptionPaymentMethodConfiguration? = null,
    val name: String?,
    val type: String?
)
