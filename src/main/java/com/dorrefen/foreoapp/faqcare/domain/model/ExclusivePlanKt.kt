/*
 * Builds an ExclusivePlan from a nullable PlanItem and answers whether its exclusive entrance
 * shows and whether an entrance source is listed; a null plan or item gives false or null.
 */
@file:JvmName("ExclusivePlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem

val ExclusivePlan?.showExclusive: Boolean
    get() {
        return if (this != null) {
            (isExclusive != null && isExclusive == 1 && exclusive != null)
        } else {
            false
        }
    }

fun ExclusivePlan?.showEntrance(entranceSource: String?): Boolean {
    return if (this == null) {
        false
    } else {
        // The match ignores case; a null or empty list, or a null source, gives false.
        this.entranceExclusiveList?.firstOrNull { it.equals(entranceSource, ignoreCase = true) } != null
    }
}

val PlanItem?.toExclusive: ExclusivePlan?
    get() {
        return if (this != null) {
            // Example: exclusiveDisplay 1 gives alpha 1f, while 0 or null gives a faded 0.1f.
            ExclusivePlan(
                isExclusive = this.isExclusive,
                exclusive = this.exclusive,
                exclusiveDisplay = this.exclusiveDisplay,
                plusMonth = this.plusMonth ?: -1,
                alpha = if (this.exclusiveDisplay != null && this.exclusiveDisplay == 1) 1f else 0.1f,
                entranceExclusiveList = this.entranceExclusiveList,
                canChange = this.canChangeNew ?: 0,
                hasCoupon = this.hasCouponNew ?: 0,
                couponValid = this.couponValidNew ?: 0,
                coupon = this.couponNew,
                show2Years = false
            )
        } else {
            null
        }
    }
