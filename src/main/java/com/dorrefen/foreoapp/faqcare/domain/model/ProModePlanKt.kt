/*
 * Builds ProModePlan views of a nullable PlanItem for pro modes, the wakeup light or sleep lights,
 * and decides whether one should show; each view copies tips, plan type, name and product key but
 * takes its own flag and list.
 */
@file:JvmName("ProModePlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType

/**
 * True only when the flag is 1 and the list has at least one item; a null list counts as empty.
 */
val ProModePlan?.showProMode: Boolean
    get() = this?.isProMode == 1 && !this.proModeList.isNullOrEmpty()


//to model
val PlanItem?.toProMode: ProModePlan?
    get() = this?.let {
        ProModePlan(
            it.isProMode,
            it.proMode?.data,
            it.tips,
            it.toPlanType,
            it.showName,
            it.productTypeKey
        )
    }

/**
 * Null when wakeupLight is missing; otherwise that one item becomes a one-item list.
 */
val PlanItem?.toWakeUp: ProModePlan?
    get() = this?.wakeupLight?.let {
        ProModePlan(
            this.isWakeupLight,
            listOf(it),
            this.tips,
            this.toPlanType,
            this.showName,
            this.productTypeKey
        )
    }
val PlanItem?.toSleep: ProModePlan?
    get() = this?.let {
        // Unlike toWakeUp, this still builds a plan when sleepLightList is null.
        ProModePlan(
            this.isSleepLight,
            this.sleepLightList,
            this.tips,
            this.toPlanType,
            this.showName,
            this.productTypeKey
        )
    }

fun PlanItem?.toSleep(subType: String?): ProModePlan? {
    if (subType.isNullOrEmpty()) {
        return toSleep
    }

    // Keeps only items whose type equals subType: types A, B, A with subType A keep two, and no
    // match leaves an empty list.
    return this?.let { plan ->
        ProModePlan(
            isProMode = plan.isSleepLight,
            proModeList = plan.sleepLightList?.filter { it.type == subType },
            tips = plan.tips,
            planType = plan.toPlanType,
            showName = plan.showName,
            productTypeKey = plan.productTypeKey
        )
    }
}
