/*
 * Immutable plan-edit screen state; every field defaults to null before any load.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.edit

import com.dorrefen.common.model.PlanItem

data class PlanEditViewState(
    val planList: List<PlanItem>? = null,
    val subscriptionId: String? = null,
    val isPlanPeriod : Int? = null,
)
