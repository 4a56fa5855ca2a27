/*
 * Result of adding a review: isSuccess reads data rather than success, alongside errors and popup
 * text.
 */
package com.dorrefen.common.model.subscription

data class AddCarePlusReviewResponseDto(
    val data: Boolean? = null,
    val errors: List<SubscriptionErrorItem>? = null,
    val popup: String? = null,
    val success: Boolean? = null
)
