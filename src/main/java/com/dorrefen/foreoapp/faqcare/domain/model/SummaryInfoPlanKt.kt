/*
 * Extensions on nullable receivers that build a SummaryInfoPlan from a PlanItem or from
 * SubscriptionData, and that read flags and a display string from it. A null receiver yields null,
 * false or "" and never throws. The two builders fill separate field groups, and both derive
 * status with a toSubscriptionStatus extension. JvmName fixes the Java-facing class name.
 */
@file:JvmName("SummaryInfoPlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toSubscriptionStatus
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.toSubscriptionStatus

/**
 * A null plan counts as not expired.
 */
fun SummaryInfoPlan?.isExpired(): Boolean =
    this?.status is SubscriptionStatus.Expired

val SummaryInfoPlan?.displayPrice: String
    get() {
        if (this == null) return ""
        // A missing or blank symbol, or a missing amount, gives "". For example, "$" with 9.99
        // gives "$9.99", and 10.0 prints as "$10.0". Plans built from SubscriptionData leave both
        // fields null, so they always show "".
        val sym = symbol?.takeIf { it.isNotBlank() } ?: return ""
        val amount = unitAmount ?: return ""
        return "$sym$amount"
    }

val PlanItem?.toSummaryInfoPlan: SummaryInfoPlan?
    get() {
        if (this == null) return null
        return SummaryInfoPlan(
            subscriptionId = subscriptionId,
            status = toSubscriptionStatus,
            tips = tips,
            createdAt = createdAt,
            unitAmount = unitAmount,
            symbol = symbol,
            expiresAt = expiresAt,
            nextBillingAt = nextBillingAt,
            showName = showName,
            skuSn = skuSn
        )
    }

/**
 * Fills only price, the timestamp-based *_date fields, id and status. The PlanItem-only fields
 * stay null.
 */
val SubscriptionData?.toFoodSubscriptionSummary: SummaryInfoPlan?
    get() {
        if (this == null) return null
        return SummaryInfoPlan(
            subscriptionId = subscription_id,
            price = price,
            createDate = created_timestamp,
            nextBillingDate = next_billing_timestamp,
            expired_date = expired_timestamp,
            cancelled_date = cancelled_timestamp,
            status = toSubscriptionStatus,
        )
    }
