/*
 * Read-only extension properties that classify a SubscriptionInfo by use type, plan type and
 * brand, format its price, and map its raw state and payState strings to a SubscriptionStatus.
 * Each property accepts a null receiver and then yields false, empty text, Unknown, or whatever
 * PlanType.toPlanType(null) returns. The status text and the isExpired, isRenewing and isCanceled
 * checks all go through toSubscriptionStatus, so changing that mapping changes every one of them.
 */
@file:JvmName("SubscriptionInfoKt")

package com.dorrefen.common.model.subscription

val SubscriptionInfo?.toPlanType: PlanType
    get() = PlanType.toPlanType(this?.planForm)

val SubscriptionInfo?.hasSubscriptionId: Boolean
    get() = !this?.subscriptionId.isNullOrEmpty()

val SubscriptionInfo?.showProMode: Boolean
    get() {
        // Pro mode shows only when the isProMode flag is exactly 1 and proMode has non-empty data;
        // a null receiver makes this comparison false, which also lets the next line use the
        // receiver without a null check.
        return if (this?.isProMode == 1) {
            !this.proMode?.data.isNullOrEmpty()
        } else {
            false
        }
    }

val SubscriptionInfo?.hasBenefitsOrTreatments: Boolean
    get() {
        // True when at least one of the two lists is non-null and non-empty.
        return !this?.benefits.isNullOrEmpty() || !this?.treatments.isNullOrEmpty()
    }

/**
 * The use type and plan type comparisons ignore case, so "Activity" and "DEVICE" also match.
 */
val SubscriptionInfo?.isActivityType: Boolean
    get() = this?.useType.equals("activity", true)

val SubscriptionInfo?.isDeviceType: Boolean
    get() = this?.useType.equals("device", true)

val SubscriptionInfo?.isCarePlan: Boolean
    get() = this?.planType.equals("care", true)

val SubscriptionInfo?.isEssentialsPlan: Boolean
    get() = this?.planType.equals("essentials", true)

/**
 * Unit amount prefixed with its currency symbol, or empty when either is missing.
 */
val SubscriptionInfo?.displayPrice: String
    get() {
        if (this == null) return ""
        val priceSymbol = this.symbol
        val priceValue = this.unitAmount
        // A blank symbol or a null amount gives empty text; otherwise the symbol is placed
        // directly before the amount's string form, with no space between them.
        return if (priceSymbol.isNullOrBlank() || priceValue == null) {
            ""
        } else {
            "${priceSymbol}${priceValue}"
        }
    }

/**
 * Brand checks compare the brand name without regard to case; a null brand name gives false.
 */
val SubscriptionInfo?.isDorrefenType: Boolean
    get() = "DORREFEN".equals(this?.brandName, true)

val SubscriptionInfo?.isFaqType: Boolean
    get() = "FAQSwiss".equals(this?.brandName, true)

val SubscriptionInfo?.toSubscriptionStatus: SubscriptionStatus
    get() {
        // The state is lowercased before matching, so "ACTIVE" counts as active. An active state
        // is then split by payState: "processing" gives Pending, "paid" gives Renewing, and
        // anything else gives Unknown. For example, state "Active" with payState "PAID" maps to
        // Renewing.
        return when (this?.state?.lowercase()) {
            "active" -> {
                when {
                    this?.payState.equals("processing", true) -> {
                        SubscriptionStatus.Pending
                    }
                    this?.payState.equals("paid", true) -> {
                        //renewing
                        SubscriptionStatus.Renewing
                    }
                    else -> {
                        SubscriptionStatus.Unknown
                    }
                }
            }
            "expired" -> {
                SubscriptionStatus.Expired
            }
            "renewing" -> {
                SubscriptionStatus.Renewing
            }
            "canceled" -> {
                SubscriptionStatus.Cancelled
            }
            else -> {
                SubscriptionStatus.Unknown
            }
        }
    }

val SubscriptionInfo?.toSubscriptionStatusText: String
    get() {
        // A null receiver gives a null status here, and both null and Unknown fall through to
        // empty text. Note that the text is spelled "canceled" while the status is Cancelled.
        val status = this?.toSubscriptionStatus
        return when {
            status == SubscriptionStatus.Renewing -> {
                "renewing"
            }
            status == SubscriptionStatus.Expired -> {
                "expired"
            }
            status == SubscriptionStatus.Cancelled -> {
                "canceled"
            }
            status == SubscriptionStatus.Pending -> {
                "pending"
            }
            else -> {
                ""
            }
        }
    }

/**
 * These type checks are false for a null receiver, because the nullable result is never an
 * instance of the status type.
 */
val SubscriptionInfo?.isExpiredStatus: Boolean
    get() = this?.toSubscriptionStatus is SubscriptionStatus.Expired

val SubscriptionInfo?.isRenewingStatus: Boolean
    get() = this?.toSubscriptionStatus is SubscriptionStatus.Renewing

val SubscriptionInfo?.isCanceledStatus: Boolean
    get() = this?.toSubscriptionStatus is SubscriptionStatus.Cancelled
