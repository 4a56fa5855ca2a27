/*
 * Holds nullable user, subscription and plan ids and a Long purchasedDate, all defaulting to null.
 */
package com.dorrefen.common.model

data class SubscriptionChangePlanParametersDto(
    val userId: String? = null,
    val subscriptionId: String? = null,
    val productPlanId: String? = null,
    val purchasedDate: Long? = null
)
