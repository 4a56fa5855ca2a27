/*
 * Has the same shape as the delete response, but data holds a SubscriptionChangePlan; data,
 * success and errors are all nullable, so callers must check each for null.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.subscription.SubscriptionChangePlan
import com.dorrefen.common.model.subscription.SubscriptionErrorItem

data class SubscriptionChangePlanResponseDto(

    val data: SubscriptionChangePlan?,

    val success: Boolean?,

    val errors: List<SubscriptionErrorItem>?

)
