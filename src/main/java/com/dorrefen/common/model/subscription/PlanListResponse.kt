/*
 * Holds a plan list result: subscription status flags, the subscription id and nullable plan
 * items.
 */
package com.dorrefen.common.model.subscription

import com.dorrefen.common.model.PlanItem

data class PlanListResponse(
    val isSubscription: Int?,
    val subscriptionId: String?,
    val isPlanPeriod: Int?,
    val plans: List<PlanItem>?
)
