/*
 * Holds two nullable identifiers that default to null, so either can be left out.
 */
package com.dorrefen.common.model

data class SubscriptionChangePlanDeleteParametersDto(
    val userId: String? = null,
    val subscriptionId: String? = null
)
