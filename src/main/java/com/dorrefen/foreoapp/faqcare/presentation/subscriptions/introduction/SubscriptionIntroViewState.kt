/*
 * Holds the loaded subscription info, which stays null until a request succeeds.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction

import com.dorrefen.common.model.subscription.SubscriptionInfo

data class SubscriptionIntroViewState(
    val subscriptionInfo: SubscriptionInfo? = null
)
