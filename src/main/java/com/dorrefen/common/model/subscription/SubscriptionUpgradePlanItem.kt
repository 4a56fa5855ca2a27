/*
 * Models one subscription upgrade plan entry; every field is nullable, including availability, and
 * price is kept as text.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionUpgradePlanItem(
    val subscription_id: String?,
    val pv_id: String?,
    val price: String?,
    val pv_name: String?,
    val pv_attributes: List<String?>?,
    val img_data: SubscriptionImageData?,
    val available: Boolean?
)
