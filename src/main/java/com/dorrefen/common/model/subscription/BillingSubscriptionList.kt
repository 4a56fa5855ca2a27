/*
 * Pairs one billing payment record with a nullable list of subscription data.
 */
package com.dorrefen.common.model.subscription

data class BillingSubscriptionList(val billing_data: BillingPaymentInfo?, val subscriptions_data: List<SubscriptionData>?)
