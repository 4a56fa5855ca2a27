/*
 * Maps a nullable PlanItem to an AiAssistantPlan, with null staying null, and decides whether that
 * plan's assistant is shown; Java callers see both as static members of AiAssistantPlanKt.
 */
@file:JvmName("AiAssistantPlanKt")

package com.dorrefen.foreoapp.faqcare.domain.model

import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.toPlanType

val PlanItem?.toAiAssistant: AiAssistantPlan?
    get() {
        if (this == null) return null
        return AiAssistantPlan(
            this.isAiAssistant,
            this.aiAssistant,
            this.showName,
            this.toPlanType,
            this.tips,
        )
    }

val AiAssistantPlan?.showAiAssistant: Boolean
    get() {
        // True only with a non-null plan, a flag of exactly 1 and a non-null item; a flag of 0 or
        // null gives false.
        if (this != null && this.isAiAssistant == 1 && this.aiAssistant != null) {
            return true
        }
        return false
    }
