/*
 * Cancel-subscription request whose fields all default to null, so callers pass only those they
 * use.
 */
package com.dorrefen.common.model

data class RqDoCancelSubscriptionBean(
    val desc: String? = null,
    val optionIdList: List<String>? = null,
    val productId: String? = null,
    val skuSn: String? = null,
    val subscriptionId: String? = null,
    val userId: String? = null
)
