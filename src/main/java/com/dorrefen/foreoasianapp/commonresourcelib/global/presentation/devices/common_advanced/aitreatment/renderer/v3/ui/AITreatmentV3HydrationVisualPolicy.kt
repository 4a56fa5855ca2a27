/*
 * Gives full opacity only while contact is in process and the treatment is running. Otherwise the
 * result is half opacity, so the indicator stays visible but dimmed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal object AITreatmentV3HydrationVisualPolicy {
    private const val ACTIVE_ALPHA = 1f
    private const val INACTIVE_ALPHA = 0.5f

    fun alpha(
        contactInProcess: Boolean,
        treatmentRunning: Boolean
    ): Float = if (contactInProcess && treatmentRunning) ACTIVE_ALPHA else INACTIVE_ALPHA
}
