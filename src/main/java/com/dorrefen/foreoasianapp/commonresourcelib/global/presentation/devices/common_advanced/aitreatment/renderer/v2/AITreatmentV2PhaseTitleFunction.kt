/*
 * Turns a StepX into its title string by delegating to the renderer's getPhaseTitle, packaged as a
 * function callers can store.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

import com.dorrefen.common.model.StepX

internal class AITreatmentV2PhaseTitleFunction(
    private val renderer: AITreatmentV2Renderer
) : (StepX) -> String {

    override fun invoke(step: StepX): String {
        return renderer.getPhaseTitle(step)
    }
}
