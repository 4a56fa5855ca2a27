/*
 * Holds the outcome of a cancel request as nullable result and error strings.
 */
package com.dorrefen.common.model.subscription

data class CancelSubscriptionResult(
    val result: String?,
    val error: String?
)
