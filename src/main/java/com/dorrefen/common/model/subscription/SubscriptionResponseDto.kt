/*
 * Wraps an optional plan result with a success flag and optional error items.
 */
package com.dorrefen.common.model.subscription

import com.dorrefen.common.model.PlanItem

data class SubscriptionResponseDto(
    val data: PlanItem?,

    val success: Boolean,

    val errors: List<SubscriptionErrorItem>?
)
