/*
 * Holds a payment outcome with result code, references, amount and fraud data; action, error and
 * result default to null.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionPaymentResponse(
    val action: Map<String, Any>? = null,
    val additionalData: Map<String, Any>?,
    val fraudResult: SubscriptionFraudResult?,
    val pspReference: String?,
    val resultCode: String?,
    val amount: SubscriptionAmount?,
    val merchantReference: String?,
    val error: String? = null,
    val result: String? = null,
)
