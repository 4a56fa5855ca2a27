/*
 * Immutable subscription detail screen state; each field defaults to null or false, so a
 * no-argument instance starts with nothing loaded and no success flags set.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail

import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.subscription.SubscriptionInfo

data class SubscriptionDetailViewState(
    val accountInfo: GetNorverexAccountInfoData? = null,
    val isCancelSubscriptionSuccess: Boolean = false,
    val subscriptionInfo: SubscriptionInfo? = null,
    val isReactivateSubscriptionSuccess: Boolean = false,
    val isShowCancelRenewalMenu: Boolean = false
)
