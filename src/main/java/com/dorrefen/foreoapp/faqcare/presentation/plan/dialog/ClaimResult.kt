/*
 * Holds the outcome of a coupon-generation request: a success flag plus optional coupon attributes
 * and review data, which default to null.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.dialog

import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeAttributesDto
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusDataDto

data class ClaimResult(
    val generateCouponSuccess: Boolean,
    val generateSubscriptionAttributes: GenerateSubscriptionCouponCodeAttributesDto? = null,
    val reviewData: GetUnReviewCarePlusDataDto? = null
)
