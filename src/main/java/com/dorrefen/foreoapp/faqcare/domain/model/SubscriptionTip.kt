/*
 * Holds the status, expiry, billing and change data that a subscription tip is built from.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.ChangeDto
import com.dorrefen.common.model.subscription.SubscriptionStatus

data class SubscriptionTip(
    val status: SubscriptionStatus = SubscriptionStatus.Unknown,
    val expiresAt: Long?,
    val nextBillingAt: Long?,
    val hasGradeChange: Int?,
    val changeDto: ChangeDto?
)
