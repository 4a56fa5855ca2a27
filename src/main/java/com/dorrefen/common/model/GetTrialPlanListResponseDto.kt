/*
 * Response envelope: nullable payload, success status and error list, none guaranteed present.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.subscription.SubscriptionErrorItem

data class GetTrialPlanListResponseDto(
    val data: GetTrialPlanList?,
    val success: Boolean?,
    val errors: List<SubscriptionErrorItem> ?
)
