package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.StepX

/**
 * Resolves intensity controls for the steps of an AI treatment on a device.
 */
internal interface AITreatmentControlProfile {
    /** How intensity changes are sent to the device. */
    val commandMode: AITreatmentControlCommandMode

    /**
     * Resolves the user-visible intensity control for the given step and
     * target, or null if there is none.
     */
    fun resolve(
        step: StepX,
        target: AITreatmentIntensityTarget,
    ): ResolvedIntensityControl?
}
