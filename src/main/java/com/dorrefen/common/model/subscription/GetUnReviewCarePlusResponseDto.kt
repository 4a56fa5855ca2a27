/*
 * Response wrapper for the unreviewed-data lookup; success is the only field without a default.
 */
package com.dorrefen.common.model.subscription

data class GetUnReviewCarePlusResponseDto(
    val data: GetUnReviewCarePlusDataDto? = null,
    val errors: List<SubscriptionErrorItem>? = null,
    val popup: String? = null,
    val success: Boolean
)
