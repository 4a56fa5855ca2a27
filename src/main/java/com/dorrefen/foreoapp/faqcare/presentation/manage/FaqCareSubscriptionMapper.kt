/*
 * Turns three raw status strings into a FaqCareSubscriptionType, comparing each
 * case-insensitively. Only status "active" looks further at subStatus and payStatus; status
 * "expired" maps straight to Expired, and anything else, null included, gives UNKnown. Example:
 * status "ACTIVE", subStatus "Active" and payStatus "failed" yield Expired, while subStatus
 * "canceled" yields ActiveCanceled whatever payStatus holds.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

object FaqCareSubscriptionMapper {
    // Maps the subscription, sub-subscription and payment statuses (case-insensitive) to a type.
    fun toFaqCareSubscriptionType(
        status: String?,
        subStatus: String?,
        payStatus: String?
    ): FaqCareSubscriptionType {
        // A null status equals neither literal, so it falls through to UNKnown.
        if (status.equals("active", true)) {
            return when {
                subStatus.equals("active", true) -> {
                    when {
                        payStatus.equals("processing", true) -> {
                            FaqCareSubscriptionType.ActiveProcessing
                        }
                        payStatus.equals("paid", true) -> {
                            FaqCareSubscriptionType.ActivePaid
                        }
                        // A failed payment on an active subscription is reported as Expired, the
                        // same as status "expired".
                        payStatus.equals("failed", true) -> {
                            FaqCareSubscriptionType.Expired
                        }
                        else -> FaqCareSubscriptionType.UNKnown
                    }
                }
                subStatus.equals("canceled", true) -> {
                    FaqCareSubscriptionType.ActiveCanceled
                }
                else -> {
                    FaqCareSubscriptionType.UNKnown
                }
            }
        } else if (status.equals("expired", true)) {
            return FaqCareSubscriptionType.Expired
        }
        return FaqCareSubscriptionType.UNKnown
    }
}
