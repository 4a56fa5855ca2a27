/*
 * Nullable holder for a plan's mode list, its on flag, tips, plan type, display name and product
 * type key.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.ProModeItem
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionTips

data class ProModePlan(
    val isProMode: Int?,
    val proModeList: List<ProModeItem>?,
    val tips: SubscriptionTips?,
    val planType: PlanType?,
    val showName: String?,
    val productTypeKey: String?,
)
