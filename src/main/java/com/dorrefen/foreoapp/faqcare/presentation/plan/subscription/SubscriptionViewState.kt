/*
 * Holds the screen's account data and plan item. Both are null by default, and only account can be
 * reassigned in place.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.PlanItem

data class SubscriptionViewState(
    var account: GetNorverexAccountInfoData? = null,
    val subscription: PlanItem? = null,
)
