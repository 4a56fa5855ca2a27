package com.dorrefen.common.model

import com.dorrefen.common.model.subscription.SubscriptionChangePlanTip
import com.dorrefen.common.model.subscription.SubscriptionErrorItem

/**
 * Subscription change plan tip result.
 */
data class SubscriptionChangePlanTipResponseDto(
    val data: SubscriptionChangePlanTip?,
    val success: Boolean?,
    val errors: List<SubscriptionErrorItem>?,
)
