/*
 * Carries a single optional resume timing string, kept unparsed here.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionResumeAttributes(
    val resumeTiming: String?
)
