/*
 * Exposes the renderer's opening blur source cleanup as a no-argument callback that forwards each
 * call unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

internal class AITreatmentV2OpeningBlurSourceCleanupFunction(
    private val renderer: AITreatmentV2Renderer
) : () -> Unit {

    override fun invoke() {
        renderer.onOpeningBlurSourceCleanup()
    }
}
