/*
 * Pairs a required success flag with an optional PlanItem and a nullable SubscriptionErrorItem
 * list.
 */
package com.dorrefen.common.model.subscription

import com.dorrefen.common.model.PlanItem

data class SamplePlanResponseDto(
    val data: PlanItem?,
    val success: Boolean,
    val errors: List<SubscriptionErrorItem>?
)
