/*
 * Pairs a type string with a nullable list of offers.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionOffersResponse(
        val type: String?,
        val attributes: List<SubscriptionOffers>?
)
