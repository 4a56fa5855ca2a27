/*
 * Trial plan payload; isSubscription and plans are both nullable.
 */
package com.dorrefen.common.model

data class GetTrialPlanList(
    val isSubscription: Int?,
    val plans: List<PlanItem>?
)
