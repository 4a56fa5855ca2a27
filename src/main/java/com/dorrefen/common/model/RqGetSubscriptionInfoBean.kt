/*
 * Bundles subscriptionId, countryCode and userId as required strings, and equality compares all
 * three.
 */
package com.dorrefen.common.model

data class RqGetSubscriptionInfoBean(
    val subscriptionId: String,
    val countryCode: String,
    val userId: String
)
