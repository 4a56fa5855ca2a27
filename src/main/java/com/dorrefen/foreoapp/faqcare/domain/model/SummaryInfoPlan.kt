/*
 * Plain data holder for a subscription plan summary. Every field is nullable or defaulted, so each
 * mapper can fill only its own group and leave the rest null.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.SubscriptionTips

/**
 * The first group of fields is set by toSummaryInfoPlan from a PlanItem. The group after the blank
 * line is set by toFoodSubscriptionSummary from SubscriptionData. status starts as Unknown until a
 * mapper sets it.
 */
data class SummaryInfoPlan(
    val subscriptionId: String? = null,
    val status: SubscriptionStatus = SubscriptionStatus.Unknown,
    val tips: SubscriptionTips? = null,
    val createdAt: Long? = null,
    val unitAmount: Double? = null,
    val symbol: String? = null,
    val expiresAt: Long? = null,
    val nextBillingAt: Long? = null,
    val showName: String? = null,
    val skuSn: String? = null,

    val price: String? = null,
    val createDate: Long? = null,
    val nextBillingDate: Long? = null,
    val expired_date: Long? = null,
    val cancelled_date: Long? = null
)
