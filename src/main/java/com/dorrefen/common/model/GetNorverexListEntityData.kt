/*
 * Holds a plan-list payload with subscription flags, a SKU and plans. Being Parcelable and
 * Serializable, it can be passed through Android intents or bundles.
 */
package com.dorrefen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class GetNorverexListEntityData(val isSubscription: Int?,
                                    val skuSn: String?,
                                    val plans: List<PlanItem>?,
                                    val subscription: SubscriptionBean?,
                                    val isPlanPeriod: Int?) : Parcelable, Serializable
