/*
 * Adapts the renderer's panel-transition-finished handler to a two-argument function type, passing
 * the Boolean flag and the View through unchanged and in the same order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

import android.view.View

internal class AITreatmentV2PanelTransitionFinishedFunction(
    private val renderer: AITreatmentV2Renderer
) : (Boolean, View) -> Unit {

    override fun invoke(
        p1: Boolean,
        p2: View
    ) {
        renderer.onPanelTransitionFinished(
            p1,
            p2
        )
    }
}
