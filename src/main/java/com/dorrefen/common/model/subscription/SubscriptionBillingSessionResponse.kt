/*
 * Bundles the data for a billing session: payment methods, client key, env, order and session
 * objects, return URL, country and store-details flag, all nullable.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionBillingSessionResponse(
    val paymentMethods: SubscriptionPaymentMethods?,
    val clientKey: String?,
    val env: String?,
    val order: SubscriptionBillingSessionOrder?,
    val session: SubscriptionAdyenSession?,
    val returnUrl: String?,
    val countryCode: String?,
    val enableStoreDetails: Boolean?,
)
