/*
 * Reports an action outcome as a nullable result string and a nullable error string, neither
 * defaulted.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionActionResult(
    val result: String?,
    val error: String?
)
