/*
 * Immutable value object holding one subscription's details, with equality and copy generated from
 * every field.
 */
package com.dorrefen.common.model

data class GetSubscriptionInfoBeanData(
    val createdAt: Long,
    val currency: String,
    val description: String,
    val drupalId: String,
    val drupalType: String,
    val nextBillingAt: Long,
    val payState: String,
    val planId: String,
    val planName: String,
    val productPlanId: String,
    val showName: String,
    val state: String,
    val subscriptionId: String,
    val symbol: String,
    val unitAmount: Double,
    val useType: String,
    val icon: String?
)
