/*
 * Picks the step to stop at from the phase number.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.command

object AITreatmentPhasePolicy {
    /**
     * With stepCount 3, phase 2 gives 2, while phase 3 gives null.
     */
    fun currentStepIndexForStop(phaseNumber: Int, stepCount: Int): Int? =
        phaseNumber.takeIf { it in 0 until stepCount }
}
