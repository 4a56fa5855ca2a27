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
        motor = motor?.copy(execute = motor?.setExecute?.copy()),
        ems = ems?.copy(execute = ems?.setExecute?.copy()),
        faq500Led = faq500Led?.copy(execute = faq500Led?.setExecute?.copy()),
        fullSpectrumPulsedLight = fullSpectrumPulsedLight?.copy(execute = fullSpectrumPulsedLight?.setExecute?.copy()),
        rf = rf?.copy(execute = rf?.setExecute?.copy()),
    )
}
