/*
 * Builds a BenefitsPlan from a nullable PlanItem, with null mapping to null, and tests whether
 * such a plan has the Essentials type.
 */
@file:JvmName("BenefitsPlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType
import com.dorrefen.common.model.subscription.PlanType

val PlanItem?.toBenefits: BenefitsPlan?
    get() {
        if (this == null) return null
        return BenefitsPlan(
            this.benefits,
            this.planForm,
            this.showName,
            this.tips,
            this.toPlanType
        )
    }

fun BenefitsPlan?.isEssentials(): Boolean {
    // A null plan gives false, since null is not an instance of PlanType.Essentials.
    return this?.planType is PlanType.Essentials
}
