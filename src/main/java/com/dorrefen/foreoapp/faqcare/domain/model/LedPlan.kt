/*
 * Nullable LED fields of a plan, with its tips, display name and plan type.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionTips

data class LedPlan(
    val showLedSettings: Int?,
    val led: String?,
    val tips: SubscriptionTips?,
    val showName: String?,
    val planType: PlanType?,
)
