/*
 * Wraps a plan list result with a success flag and optional error items.
 */
package com.dorrefen.common.model.subscription

data class PlanListResponseDto(
    val data: PlanListResponse?,
    val success: Boolean,
    val errors: List<SubscriptionErrorItem>?
)
