/*
 * Payload pairing an optional review coupon with an integer review flag; both default to null.
 */
package com.dorrefen.common.model.subscription

data class GetUnReviewCarePlusDataDto(val couponDto: ReviewCouponDto? = null, val isReview: Int? = null)
