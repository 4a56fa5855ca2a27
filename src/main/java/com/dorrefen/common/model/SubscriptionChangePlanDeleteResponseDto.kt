/*
 * Wraps a response: a nullable Boolean for data and success, and a nullable list of
 * SubscriptionErrorItem errors.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.subscription.SubscriptionErrorItem

data class SubscriptionChangePlanDeleteResponseDto(

    val data: Boolean?,

    val success: Boolean?,

    val errors: List<SubscriptionErrorItem>?

)
