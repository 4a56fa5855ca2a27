/*
 * Request body for a cancellation reason, holding chosen option ids, free-text desc and
 * identifying ids, all defaulting to null.
 */
package com.dorrefen.common.model.faqcare

data class SubscriptionCanceledReasonRequest(
    val desc: String? = null,
    val optionIdList: List<String>? = null,
    val productId: String? = null,
    val skuSn: String? = null,
    val subscriptionId: String? = null,
    val userId: String? = null
)
