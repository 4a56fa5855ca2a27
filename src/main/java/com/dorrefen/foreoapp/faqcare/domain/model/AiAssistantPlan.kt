/*
 * Holds the AI assistant part of a plan, where isAiAssistant is an Int flag that showAiAssistant
 * treats as on only when it equals 1.
 */
package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.ProModeItem
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.model.subscription.SubscriptionTips

data class AiAssistantPlan(
    val isAiAssistant: Int?,
    val aiAssistant: ProModeItem?,
    val showName: String?,
    val planType: PlanType?,
    val tips: SubscriptionTips?
)
