/*
 * Lists a closed set of subscription states as singleton data objects, so a when over
 * SubscriptionStatus can be exhaustive without an else branch.
 */
package com.dorrefen.common.model.subscription

sealed class SubscriptionStatus {
    data object Active : SubscriptionStatus()
    data object Pending : SubscriptionStatus()
    data object Paused : SubscriptionStatus()
    data object Cancelled : SubscriptionStatus()
    data object Expired : SubscriptionStatus()
    data object Failed : SubscriptionStatus()
    data object Future : SubscriptionStatus()
    data object Renewing : SubscriptionStatus()
    data object Unknown : SubscriptionStatus()
}
