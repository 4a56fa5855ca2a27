/*
 * Null-safe check for whether a subscription list holds anything to display.
 */
@file:JvmName("SubscriptionListViewStateKt")

package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import com.dorrefen.common.model.subscription.hasSubscriptionList

val SubscriptionList?.hasList: Boolean
    get() {
        // True when billing subscriptions_data is non-empty or the brand list reports
        // subscriptions; on a null receiver the first test is false.
        return !this?.billingSubscriptionList?.subscriptions_data.isNullOrEmpty() ||
                this?.subscriptionBrandList.hasSubscriptionList
    }
