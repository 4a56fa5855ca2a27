package com.dorrefen.common.model.subscription

import java.io.Serializable

/**
 * Serializing an instance throws NotSerializableException unless its non-null nested image,
 * address and paused-interval objects are Serializable too. Every field may be null, but only
 * shipping_address has a default, so callers must pass all the others.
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
