/*
 * Maps a nullable PlanItem or SubscriptionInfo into a LedPlan, turning null into null, and decides
 * whether its LED settings show.
 */
@file:JvmName("LedPlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.toPlanType

/**
 * Needs the flag to be exactly 1 and led to hold non-whitespace text; a null receiver gives false.
 */
val LedPlan?.showLed: Boolean
    get() = this?.showLedSettings == 1 && !this.led.isNullOrBlank()

//to model
val PlanItem?.toPlan: LedPlan?
    get() {
        return this?.let {
            LedPlan(
                it.showLedSettings,
                it.led,
                it.tips,
                it.showName,
                it.toPlanType,
            )
        }
    }

/**
 * Same copy as for PlanItem, but the plan type comes from SubscriptionInfo's own toPlanType.
 */
val SubscriptionInfo?.toPlan: LedPlan?
    get() {
        return this?.let {
            LedPlan(
                it.showLedSettings,
                it.led,
                it.tips,
                it.showName,
                it.toPlanType,
            )
        }
    }
