package com.dorrefen.common.model.subscription

/**
 * Parameters for subscription operations.
 */
data class SubscriptionParametersDto(
        val countryCode: String? = null,
        val userId: String? = null,
        val productPlanId: String? = null,
        val subscriptionId: String? = null,
        val authorization: String? = null,
        val dorrefenSource: String? = null
)
