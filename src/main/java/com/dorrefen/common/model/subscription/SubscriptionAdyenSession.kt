/*
 * Carries the details of a payment session, with the charged amount nested as a
 * SubscriptionAmount. Every field is nullable and none has a default, so each of the sixteen must
 * be passed.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionAdyenSession(
    val amount: SubscriptionAmount?,
    val channel: String?,
    val countryCode: String?,
    val enableRecurring: Boolean?,
    val expiresAt: String?,
    val id: String?,
    val merchantAccount: String?,
    val recurringProcessingModel: String?,
    val reference: String?,
    val returnUrl: String?,
    val shopperEmail: String?,
    val shopperInteraction: String?,
    val shopperLocale: String?,
    val shopperReference: String?,
    val storePaymentMethod: Boolean?,
    val sessionData: String?
)
