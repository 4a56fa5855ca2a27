/*
 * Exposes the renderer's bottom-panel blur visibility update as a no-argument callback that calls
 * straight through.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

internal class AITreatmentV2BottomPanelBlurVisibilityFunction(
    private val renderer: AITreatmentV2Renderer
) : () -> Unit {

    override fun invoke() {
        renderer.updateBottomPanelBlurVisibility()
    }
}
