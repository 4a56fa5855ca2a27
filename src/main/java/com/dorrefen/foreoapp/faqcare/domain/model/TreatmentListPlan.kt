/*
 * Data class carrying a plan's treatment list and plan classification. Only status has a default,
 * so every other field must be given explicitly.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.SubscriptionTips

/**
 * planType is non-null, so a plan kind must always be resolved before this is built.
 */
data class TreatmentListPlan(
    val treatments: List<PlanItemTreatment>?,
    val status: SubscriptionStatus = SubscriptionStatus.Unknown,
    val planForm: String?,
    val tips: SubscriptionTips?,
    val isTrial: Int?,
    val planType: PlanType,
    val productTypeKey: String?
)
