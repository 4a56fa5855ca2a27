/*
 * Holds one subscription record, nullable field by field, with most dates given both as a string
 * and as a Long timestamp, and maps its state text to a SubscriptionStatus. Every is…Status helper
 * goes through toSubscriptionStatus, so editing its string table changes all of them.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable
import java.util.Locale

/**
 * Only shipping_address has a default, so every other field must be passed on construction; nested
 * objects must also be serializable when non-null.
 */
data class SubscriptionData(
    val activation_date: String?,
    val activation_timestamp: Long?,
    val create_date: String?,
    val created_timestamp: Long?,
    val next_billing_date: String?,
    val next_billing_timestamp: Long?,
    val price: String?,
    val pv_name: String?,
    val shipping_country: String?,
    val state: String?,
    val subscription_id: String?,
    val updated_date: String?,
    val updated_timestamp: Long?,
    val img_data: SubscriptionImageData?,
    val pv_attributes: List<String>?,
    val cancelled_date: String?,
    val cancelled_timestamp: Long?,
    val expired_date: String?,
    val expired_timestamp: Long?,
    val shipping_address: SubscriptionAddressData? = null,
    val remaining_pause_cycles:Int?,
    val effective_next_billing_date:String?,
    val effective_next_billing_date_timestamp:Long?,
    val next_billing_date__resume:String?,
    val next_billing__resume_timestamp:Long?,
    val resume_now_date:String?,
    val resume_now_timestamp:Long?,
    val paused_intervals: PausedIntervals?,
) : Serializable

/**
 * converts a Subscription state to a SubscriptionStatus
 */
val SubscriptionData?.toSubscriptionStatus: SubscriptionStatus
    get() {
        // State is lowercased with Locale.ROOT, so "ACTIVE" gives Active; a null receiver, null
        // state or any unlisted spelling gives Pending.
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

fun SubscriptionData?.isExpiredStatus(): Boolean {
    // A null receiver makes the safe call yield null, which fails the is check, so this returns
    // false.
    return (this?.toSubscriptionStatus is SubscriptionStatus.Expired)
}

/**
 * Same null rule as above; a Pending result is never Active.
 */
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
