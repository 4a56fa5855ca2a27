/*
 * Groups a plan type with nullable strings and an optional order number, and can be sent through a
 * Parcel or serialized.
 */
package com.dorrefen.common.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class SubscriptionTips(
    val canceledSuccessTips: String?,
    val canceledTips: String?,
    val careImage: String?,
    val planType: String?,
    val subscriptionSuccessTips: String?,
    val order: Int?
) : Parcelable, Serializable {
}
