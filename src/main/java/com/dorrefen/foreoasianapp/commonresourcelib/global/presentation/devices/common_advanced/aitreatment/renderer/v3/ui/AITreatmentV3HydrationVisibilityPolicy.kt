/*
 * Shows the hydration indicator only when it is supported and in runtime state, with the volume
 * panel closed and no instruction content in use.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal object AITreatmentV3HydrationVisibilityPolicy {
    fun shouldShow(
        supported: Boolean,
        isRuntimeState: Boolean,
        volumePanelOpen: Boolean,
        usesInstructionContent: Boolean
    ): Boolean = supported && isRuntimeState && !volumePanelOpen && !usesInstructionContent
}
