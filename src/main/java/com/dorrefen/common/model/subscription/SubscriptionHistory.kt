/*
 * Records one subscription log entry with its plan, log type, creation time and invoice number,
 * all nullable.
 */
package com.dorrefen.common.model.subscription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class SubscriptionHistory(
    val subscriptionId: String?,
    val productPlanId: String?,
    val planId: String?,
    val planName: String?,
    val logType: String?,
    val logTypeKey: String?,
    val createTime: Long?,
    val invoiceNumber: Int?,
    val showName: String?
) : Parcelable, Serializable
