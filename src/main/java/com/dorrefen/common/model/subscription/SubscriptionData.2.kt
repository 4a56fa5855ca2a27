package com.dorrefen.common.model.subscription

import java.util.Locale

/**
 * converts a Subscription state to a SubscriptionStatus
 */
val SubscriptionData?.toSubscriptionStatus: SubscriptionStatus
    get() {
        // Lowercased with Locale.ROOT so matching ignores case whatever the device locale. A null
        // receiver, null state or unknown value becomes Pending. Only the spelling "canceled"
        // matches.
        return when (this?.state?.lowercase(Locale.ROOT)) {
            "future" -> SubscriptionStatus.Future
            "active" -> SubscriptionStatus.Active
            "expired" -> SubscriptionStatus.Expired
            "paused" -> SubscriptionStatus.Paused
            "canceled" -> SubscriptionStatus.Cancelled
            "failed" -> SubscriptionStatus.Failed
            else -> SubscriptionStatus.Pending
        }
    }

/**
 * A null receiver gives false here, not the Pending mapping.
 */
fun SubscriptionData?.isExpiredStatus(): Boolean {
    return (this?.toSubscriptionStatus is SubscriptionStatus.Expired)
}

fun SubscriptionData?.isActiveStatus(): Boolean {
    return (this?.toSubscriptionStatus is SubscriptionStatus.Active)
}

fun SubscriptionData?.isCancelledStatus(): Boolean {
    return (this?.toSubscriptionStatus is SubscriptionStatus.Cancelled)
}

fun SubscriptionData?.isPausedStatus(): Boolean {
    return (this?.toSubscriptionStatus is SubscriptionStatus.Paused)
}

fun SubscriptionData?.isFutureStatus(): Boolean {
    return (this?.toSubscriptionStatus is SubscriptionStatus.Future)
}
