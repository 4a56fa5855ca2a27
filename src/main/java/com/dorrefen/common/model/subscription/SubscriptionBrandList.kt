/*
 * Holds an isSubscription Int beside nullable lists of subscriptions and samples.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionBrandList(
    val isSubscription: Int?,
    val subscriptionBrandList: List<ActivitySubscription>?,
    val sampleList: List<SubscriptionInfo>?,
)
