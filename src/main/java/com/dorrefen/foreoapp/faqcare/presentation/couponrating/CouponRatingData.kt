/*
 * Holds the data behind the coupon rating screen as one of two layouts, each with an optional
 * review coupon that the base class exposes as couponDto. Template1 adds device details, which its
 * from factory takes from the subscription coupon attributes; Template2 carries only the coupon.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeAttributesDto
import com.dorrefen.common.model.subscription.ReviewCouponDto

sealed class CouponRatingData(open val couponDto: ReviewCouponDto? = null) {

    data class Template1(
        val deviceImageUrl: String? = null,
        val deviceName: String? = null,
        val deviceFlag: String? = null,
        override val couponDto: ReviewCouponDto? = null
    ) : CouponRatingData() {
        companion object {
            fun from(
                generateSubscriptionAttributes: GenerateSubscriptionCouponCodeAttributesDto?,
                subscription: PlanItem?,
                couponDto: ReviewCouponDto? = null
            ): Template1 {
                // Each field is read through null-safe calls, so any missing link gives null. The
                // coupon copy always overwrites careImage, and sets it to null when the plan or
                // its tips are absent.
                return Template1(
                    deviceImageUrl = generateSubscriptionAttributes?.subscriptionBenefitsData?.image?.url,
                    deviceName = generateSubscriptionAttributes?.subscriptionBenefitsData?.heading,
                    deviceFlag = generateSubscriptionAttributes?.subscriptionBenefitsData?.title,
                    couponDto = couponDto?.copy(careImage = subscription?.tips?.careImage)
                )
            }
        }
    }

    data class Template2(
        override val couponDto: ReviewCouponDto? = null
    ): CouponRatingData()
}
