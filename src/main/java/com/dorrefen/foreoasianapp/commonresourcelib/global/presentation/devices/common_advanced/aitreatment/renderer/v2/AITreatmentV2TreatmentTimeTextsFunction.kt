/*
 * Forwards two Long values to the renderer's treatment time text update as a two-argument
 * callback, keeping their order unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

internal class AITreatmentV2TreatmentTimeTextsFunction(
    private val renderer: AITreatmentV2Renderer
) : (Long, Long) -> Unit {

    override fun invoke(
        p1: Long,
        p2: Long
    ) {
        renderer.updateTreatmentTimeTexts(
            p1,
            p2
        )
    }
}
