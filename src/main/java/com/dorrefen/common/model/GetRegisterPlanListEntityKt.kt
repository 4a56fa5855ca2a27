/*
 * Extension properties and functions on a nullable PlanItem derive its price text, plan type,
 * subscription status and entrance visibility. Each returns a default (false, an empty string or
 * Unknown) when the receiver is null.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionStatus

val PlanItem?.hasSubscriptionId: Boolean
    get() = !this?.subscriptionId.isNullOrEmpty()
/**
 * Yields the symbol followed by the amount, so "$" and 9.99 give "$9.99". A null or blank symbol,
 * or a missing amount, gives an empty string.
 */
val PlanItem?.displayPrice: String
    get() = this?.let {
        it.symbol?.let { symbol ->
            val unitAmount = it.unitAmount
            if (unitAmount != null && symbol.isNotBlank()) {
                return@let it.symbol!! + unitAmount
            }
            return@let ""
        }
    } ?: ""

val PlanItem?.isCare: Boolean
    get() = this.toPlanType is PlanType.Care

val PlanItem?.isCarePlus: Boolean
    get() = this.toPlanType is PlanType.CarePlus

val PlanItem?.isEssentials: Boolean
    get() = this.toPlanType is PlanType.Essentials

val PlanItem?.toPlanType: PlanType
    get() = PlanType.toPlanType(this?.planForm)

/**
 * State and payState are compared ignoring case. An active plan counts as Pending while payState
 * is processing and as Renewing once it is paid.
 */
val PlanItem?.toSubscriptionStatus: SubscriptionStatus
    get() {
        return when (this?.state?.lowercase()) {
            "active" -> {
                if (this?.payState?.lowercase() == "processing") {
                    SubscriptionStatus.Pending
                } else if (this?.payState?.lowercase() == "paid") {
                    SubscriptionStatus.Renewing
                } else SubscriptionStatus.Unknown
            }
            "expired" -> SubscriptionStatus.Expired
            "renewing" -> SubscriptionStatus.Renewing
            "canceled" -> SubscriptionStatus.Cancelled
            else -> SubscriptionStatus.Unknown
        }

    }

/**
 * True only when entranceSource matches an entry of purchaseEntranceList, ignoring case. A null
 * list or receiver gives false.
 */
fun PlanItem?.showPurchaseEntrance(entranceSource: String?): Boolean {
    var appChannel: String? = this?.purchaseEntranceList?.find {
        it.equals(other = entranceSource, ignoreCase = true)
    }
    return appChannel != null;
}

fun PlanItem?.showPlan(entranceSource: String?): Boolean {
    var appChannel: String? = this?.entrancePlanList?.find {
        it.equals(other = entranceSource, ignoreCase = true)
    }
    return appChannel != null;
}
