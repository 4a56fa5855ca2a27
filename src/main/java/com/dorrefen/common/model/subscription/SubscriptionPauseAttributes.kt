/*
 * Holds a nullable pause length in months and resume timing.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionPauseAttributes(
        val months: Int?,
        val resumeTiming: String?
)
