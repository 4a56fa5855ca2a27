/*
 * Records a subscription's id, change status and period end time, all nullable.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionChangePlan(
    val subscriptionId: String?,
    val changeStatus: String?,
    val periodEndTime: Long?,
)
