/*
 * Builds a SubscriptionTip from a nullable PlanItem and gives null for a null item.
 */
@file:JvmName("SubscriptionTipKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toSubscriptionStatus

val PlanItem?.toSubscriptionTip: SubscriptionTip?
    get() =
        this?.run {
            // Status comes from PlanItem's conversion property, and the other four fields are
            // copied unchanged.
            SubscriptionTip(
                status = toSubscriptionStatus,
                expiresAt = expiresAt,
                nextBillingAt = nextBillingAt,
                hasGradeChange = hasGradeChange,
                changeDto = changeDto
            )
        }
