/*
 * Holds a subscription action's success flag and optional user-facing message.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

data class SubscriptionActionOutcome(
    val isSuccess: Boolean,
    val message: String?,
)
