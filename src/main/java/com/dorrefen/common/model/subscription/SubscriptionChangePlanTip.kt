/*
 * Describes a plan change with subscription and plan identifiers, names and type, currency,
 * unitAmount and showPrice, changType, tip texts and purchase date, every field nullable.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionChangePlanTip(
    val subscriptionId: String?,
    val productPlanId: String?,
    val planId: String?,
    val planName: String?,
    val showName: String?,
    val planType: String?,
    val currency: String?,
    val unitAmount: Double?,
    val symbol: String?,
    val changType: Int?,
    val showPrice: String?,
    val changeTips: String?,
    val tips: SubscriptionTips?,
    val purchasedDate: Long?,
    val planFrom: String?
)
