/*
 * Exposes the renderer's dp conversion as an Int-to-Int function, returning exactly what the
 * renderer's dp returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

internal class AITreatmentV2PhaseDpFunction(
    private val renderer: AITreatmentV2Renderer
) : (Int) -> Int {

    override fun invoke(value: Int): Int {
        return renderer.dp(value)
    }
}
