package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls

import com.dorrefen.common.model.StepX

/**
 * Copies the step with a fresh execute object for every intensity target, so the copy does not
 * share execute instances with the original step.
 */
internal fun StepX.snapshotForExecution(): StepX {
    // Only the step and each part's execute are recopied; other nested values stay shared with the
    // original, and absent parts stay null.
    return copy(
        motor = motor?.copy(setExecute = motor?.setExecute?.copy()),
        ems = ems?.copy(setExecute = ems?.setExecute?.copy()),
        faq500Led = faq500Led?.copy(setExecute = faq500Led?.setExecute?.copy()),
        fullSpectrumPulsedLight = fullSpectrumPulsedLight?.copy(setExecute = fullSpectrumPulsedLight?.setExecute?.copy()),
        rf = rf?.copy(setExecute = rf?.setExecute?.copy()),
    )
}
