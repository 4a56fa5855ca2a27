/*
 * Maps nullable SubscriptionData to a display summary, or to null when absent.
 */
@file:JvmName("FoodSubscriptionStatusSummaryKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.toSubscriptionStatus

val SubscriptionData?.toFoodSubscriptionStatusSummary: FoodSubscriptionStatusSummary?
    get() {
        return if (this == null) {
            null
        } else {
            FoodSubscriptionStatusSummary(
                name = this.pv_name,
                description = this.pv_attributes?.joinToString(" I "),
                imageUrl = this.img_data?.url,
                status = this.toSubscriptionStatus,
            )
        }
    }
