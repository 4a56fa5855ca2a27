/*
 * Carries optional coupon, product, SKU, subscription and user identifiers plus careImage, each
 * null unless set.
 */
package com.dorrefen.common.model.subscription

data class ReviewCouponDto(
    val couponCode: String? = null,
    val productId: String? = null,
    val skuSn: String? = null,
    val subscriptionId: String? = null,
    val userId: String? = null,
    val careImage: String? = null
)
