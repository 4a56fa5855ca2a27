/*
 * Any prep tips force the dialog, whatever the UI version. Without tips, V1 and V2 keep the host's
 * legacy handling and every other version gets the inline form.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.TreatmentUiVersion

object AITreatmentPrepPresentationPolicy {

    fun resolve(
        version: TreatmentUiVersion,
        hasPrepTips: Boolean,
    ): AITreatmentPrepPresentation =
        when {
            hasPrepTips -> AITreatmentPrepPresentation.MODERN_DIALOG
            version == TreatmentUiVersion.V2 -> AITreatmentPrepPresentation.HOST_LEGACY
            version == TreatmentUiVersion.V1 -> AITreatmentPrepPresentation.HOST_LEGACY
            else -> AITreatmentPrepPresentation.MODERN_INLINE
        }
}
