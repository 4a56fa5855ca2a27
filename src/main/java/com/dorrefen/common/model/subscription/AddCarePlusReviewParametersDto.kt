/*
 * Request fields for adding a review, all nullable strings defaulting to null, so callers can pass
 * only what they have.
 */
package com.dorrefen.common.model.subscription

data class AddCarePlusReviewParametersDto(
    val content: String? = null,
    val couponCode: String? = null,
    val productId: String? = null,
    val skuSn: String? = null,
    val startRating: String? = null,
    val subscriptionId: String? = null,
    val userId: String? = null
)
