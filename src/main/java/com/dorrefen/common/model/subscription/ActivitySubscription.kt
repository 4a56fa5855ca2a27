/*
 * Groups subscriptions and samples, each a nullable list of SubscriptionInfo, under one brand
 * name.
 */
package com.dorrefen.common.model.subscription

data class ActivitySubscription(val brandName: String?, val subscriptionList: List<SubscriptionInfo>?, val sampleList: List<SubscriptionInfo>?)
