package com.dorrefen.common.model.subscription

/**
 * Parameters for subscription offers.
 */
data class SubscriptionOffersParametersDto(
        val userId: String? = null,
        val productId: String? = null,
        val authorization: String? = null,
        val dorrefenSource: String? = null
)
