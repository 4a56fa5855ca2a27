/*
 * Exposes the renderer's dp conversion as an Int-to-Int function whose result is the renderer's
 * own.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

internal class AITreatmentV2PremiumMediaDpFunction(
    private val renderer: AITreatmentV2Renderer
) : (Int) -> Int {

    override fun invoke(value: Int): Int {
        return renderer.dp(value)
    }
}
