package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.productcoupon.SubscriptionCouponEntity
import com.dorrefen.common.model.subscription.PlanExclusive

/**
 * Exclusive entrance is displayed
 * when the subscription item's [isExclusive] is 1
 * and the [exclusive] is not null
 *
 */
data class ExclusivePlan(
    val isExclusive: Int?, // {0:false, 1:true}
    val exclusive: PlanExclusive?,
    val exclusiveDisplay: Int?,
    val plusMonth: Int,
    val alpha: Float,

    val entranceExclusiveList: List<String>?,
    val canChange: Int,
    val hasCoupon: Int,
    val couponValid: Int,
    val coupon: SubscriptionCouponEntity?,
    val show2Years: Boolean = false,
)
