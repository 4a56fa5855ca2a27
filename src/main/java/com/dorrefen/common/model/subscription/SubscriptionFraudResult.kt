/*
 * Pairs a nullable account score with a list of untyped key-value result maps, and is not
 * Serializable.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionFraudResult(
    val accountScore: Int?,
    val results: List<Map<String, Any>>?
)
