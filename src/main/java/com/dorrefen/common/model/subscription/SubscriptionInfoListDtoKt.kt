/*
 * Finds a brand's ActivitySubscription in a SubscriptionBrandList by comparing brand names without
 * regard to case. Also reports whether either of the two known brands has a non-empty subscription
 * list; a null receiver or a missing brand counts as having none.
 */
@file:JvmName("SubscriptionInfoListDtoKt")

package com.dorrefen.common.model.subscription

val SubscriptionBrandList?.hasSubscriptionList: Boolean
    get() {
        return this.dorrefenActivitySubscription.hasSubscriptionList || this.faqActivitySubscription.hasSubscriptionList
    }

val ActivitySubscription?.hasSubscriptionList: Boolean
    get() = !this?.subscriptionList.isNullOrEmpty()

/**
 * find returns the first matching entry, so any later entry with the same brand is ignored.
 */
val SubscriptionBrandList?.dorrefenActivitySubscription: ActivitySubscription?
    get() = this?.subscriptionBrandList?.find {
        "DORREFEN".equals(it.brandName, true)
    }

val SubscriptionBrandList?.faqActivitySubscription: ActivitySubscription?
    get() = this?.subscriptionBrandList?.find {
        "FAQSwiss".equals(it.brandName, true)
    }
