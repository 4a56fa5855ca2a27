/*
 * Holds merchant and gateway merchant IDs; both may be null.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionPaymentMethodConfiguration(
    val gatewayMerchantId: String?,
    val merchantId: String?
)
