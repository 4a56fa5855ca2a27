/*
 * Display summary of a food subscription; every field defaults, so missing data gives status
 * Unknown.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.subscription.SubscriptionStatus

data class FoodSubscriptionStatusSummary(
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val status: SubscriptionStatus = SubscriptionStatus.Unknown,
)
