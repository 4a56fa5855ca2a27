/*
 * Holds the benefits part of a plan along with its form, display name, tips and a plan type that
 * is never null.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItemBenefit
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionTips

data class BenefitsPlan(
    val benefits: List<PlanItemBenefit>?,
    val planForm:String?,
    val showName: String?,
    val tips: SubscriptionTips?,
    val planType: PlanType,
)
