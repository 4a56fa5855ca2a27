/*
 * Optional query parameters for listing a user's subscriptions by country.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionInfoListParametersDto(
    val countryCode: String? = null,
    val userId: String? = null,
)
