/*
 * Holds the fields of one subscription plan that a status summary shows, all nullable except
 * status.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.SubscriptionTips

data class StatusSummaryPlan(
    val showName: String?,
    val productTypeKey: String?,
    val status: SubscriptionStatus = SubscriptionStatus.Unknown,
    val tips: SubscriptionTips?,
    val planType: PlanType?,
    val skuSn: String?,
    val createdAt: Long?,
    val expiresAt: Long?,
    val totalMonth: Int?,
    val hasGradeChange: Int?,
    val isTrial: Int?,
    val trialStartTime: Long?,
    val trialEndTime: Long?
)
