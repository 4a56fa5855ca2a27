/*
 * Converts a nullable PlanItem into a TreatmentListPlan by copying treatments and descriptive
 * fields and deriving status and plan type through common-model extensions. isEssentials then
 * tests that derived plan type.
 */
@file:JvmName("TreatmentListPlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType
import com.dorrefen.common.model.toSubscriptionStatus
import com.dorrefen.common.model.subscription.PlanType

/**
 * Only the Essentials plan type matches. A null plan gives false.
 */
fun TreatmentListPlan?.isEssentials(): Boolean =
    this?.planType is PlanType.Essentials

val PlanItem?.toTreatmentList: TreatmentListPlan?
    get() {
        // A null PlanItem maps to null, which isEssentials also accepts.
        if (this == null) return null
        return TreatmentListPlan(
            treatments = treatments,
            status = toSubscriptionStatus,
            planForm = planForm,
            tips = tips,
            isTrial = isTrial,
            planType = toPlanType,
            productTypeKey = productTypeKey
        )
    }
