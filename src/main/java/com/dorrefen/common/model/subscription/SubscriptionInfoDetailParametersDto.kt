/*
 * Optional query parameters for fetching one subscription's details; each field defaults to null.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionInfoDetailParametersDto(
    val countryCode: String? = null,
    val userId: String? = null,
    val productPlanId: String? = null,
    val subscriptionId: String? = null,
)
