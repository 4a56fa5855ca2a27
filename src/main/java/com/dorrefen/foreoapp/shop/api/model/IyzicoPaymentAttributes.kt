/*
 * Carries the attribute fields of a payment response; every property is nullable, so callers must
 * handle any field being absent.
 */
package com.dorrefen.foreoapp.shop.api.model

data class IyzicoPaymentAttributes(
    val callback: String?,
    val checkoutFormContent: String?,
    val conversationId: String?,
    val locale: String?,
    val payWithIyzicoPageUrl: String?,
    val paymentPageUrl: String?,
    val signature: String?,
    val status: String?,
    val systemTime: Long?,
    val token: String?,
    val tokenExpireTime: Int?
)
