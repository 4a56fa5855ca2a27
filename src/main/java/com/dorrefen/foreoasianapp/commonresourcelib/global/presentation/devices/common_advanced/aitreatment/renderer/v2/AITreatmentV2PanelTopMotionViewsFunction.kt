/*
 * Supplies the renderer's top panel motion views as a list-returning function; each invoke asks
 * the renderer again rather than keeping a copy.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

import android.view.View

internal class AITreatmentV2PanelTopMotionViewsFunction(
    private val renderer: AITreatmentV2Renderer
) : () -> List<View> {

    override fun invoke(): List<View> {
        return renderer.panelTopMotionViews()
    }
}
