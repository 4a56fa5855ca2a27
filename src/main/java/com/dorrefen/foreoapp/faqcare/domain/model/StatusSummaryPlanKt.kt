/*
 * Maps a nullable PlanItem to a StatusSummaryPlan by copying its fields one to one, except status
 * and planType, which come from PlanItem's own conversion properties.
 */
@file:JvmName("StatusSummaryPlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType
import com.dorrefen.common.model.toSubscriptionStatus

/**
 * A null receiver gives null through the safe call, and no plan is built.
 */
val PlanItem?.toStatusSummary: StatusSummaryPlan?
    get() =
        this?.run {
            // Named arguments keep the swapped order of the two trial times harmless.
            StatusSummaryPlan(
                showName = showName,
                productTypeKey = productTypeKey,
                status = toSubscriptionStatus,
                tips = tips,
                planType = toPlanType,
                skuSn = skuSn,
                createdAt = createdAt,
                expiresAt = expiresAt,
                totalMonth = totalMonth,
                hasGradeChange = hasGradeChange,
                isTrial = isTrial,
                trialEndTime = trialEndTime,
                trialStartTime = trialStartTime
            )
        }
