/*
 * Carries one stored payment method of a subscription as plain nullable values, with no logic of
 * its own.
 */
package com.dorrefen.common.model.subscription

/**
 * Every field defaults to null, so callers can set any subset by name and leave the rest out.
 */
data class SubscriptionStoredPaymentMethod(
    val bankAccountNumber: String? = null,
    val brand: String? = null,
    val cashtag: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val holderName: String? = null,
    val id: String? = null,
    val label: String? = null,
    val lastFour: String? = null,
    val name: String? = null,
    val shopperEmail: String? = null,
    val supportedShopperInteractions: List<String>? = null,
    val type: String? = null
)
