/*
 * Holds the resolver's tier, the resource chosen for the firmware (which may be null) and the
 * modern-list flag, which usesModernCommands returns unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.treatment.RegularTreatment

data class AITreatmentCommandResourceSelection(
    val tier: AITreatmentCommandResourceTier,
    val resource: RegularTreatment?,
    val hasConfiguredModernLists: Boolean
) {
    fun usesModernCommands(): Boolean = hasConfiguredModernLists
}
