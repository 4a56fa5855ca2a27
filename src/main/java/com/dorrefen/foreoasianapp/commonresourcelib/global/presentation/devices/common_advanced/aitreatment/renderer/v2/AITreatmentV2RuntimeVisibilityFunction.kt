/*
 * Wraps the premium media controller's runtime visibility update as a no-argument callback; unlike
 * the neighbouring wrappers it holds the media controller, not the renderer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.media.AITreatmentV2PremiumMediaController

internal class AITreatmentV2RuntimeVisibilityFunction(
    private val controller: AITreatmentV2PremiumMediaController
) : () -> Unit {

    override fun invoke() {
        controller.updateRuntimeVisibility()
    }
}
