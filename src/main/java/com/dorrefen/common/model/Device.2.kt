package com.dorrefen.common.model

fun Device?.isTesting(): Boolean {
    // A null device or any testing value other than 1 counts as not testing.
    return this?.testing == 1
}

fun Device?.isFaqType(): Boolean {
    // Case-insensitive match; a null device or brand name gives false.
    return "FAQSwiss".equals(this?.brandName, true)
}

fun Device?.isDorrefenType(): Boolean {
    return "DORREFEN".equals(this?.brandName, true)
}

/**
 * Unlike hasPlanList(entranceSource), no plan is filtered out here.
 */
val Device?.hasPlanList: Boolean
    get() = !this?.plans.isNullOrEmpty()

fun Device?.getPlanIconUrl(index: Int = 0): String? {
    // An active subscription takes precedence over plans, and then index is ignored.
    if (this?.isSubscriptionActive() == true) {
        return this.subscription?.tips?.careImage
    } else {
        return this?.plans?.getOrNull(index)?.tips?.careImage
    }
}

fun Device?.getPlanType(index: Int = 0): String? {
    if (this?.isSubscriptionActive() == true) {
        return this.subscription?.planForm
    } else {
        return this?.plans?.getOrNull(index)?.planForm
    }
}

/**
 * Same predicate as showPlanPurchaseEntrance; -1 when device or plans are null or nothing matches.
 */
fun Device?.planIndexOfFirst(entranceSource: String?): Int {
    return this?.plans?.indexOfFirst {
        showPurchaseEntrance(it, entranceSource) && showPlan(it, entranceSource)
    } ?: -1
}

fun Device?.showPlanPurchaseEntrance(entranceSource: String?): Boolean {
    return this?.plans?.firstOrNull {
        showPurchaseEntrance(it, entranceSource) && showPlan(it, entranceSource)
    } != null
}

fun Device?.getPlanList(entranceSource: String?): List<PlanItem>? {
    return this?.plans?.filter {
        showPlan(it, entranceSource)
    }
}

fun Device?.hasPlanList(entranceSource: String?): Boolean {
    return !getPlanList(entranceSource).isNullOrEmpty()
}

// Maps the first warranty code to the number of warranty years
val Device?.warrantyYears: Int
    get() = when (this?.warranty?.firstOrNull()) {
        // A null device, empty warranty or unknown code yields -1.
        1 -> 2
        2 -> 10
        3 -> 3
        else -> -1
    }
