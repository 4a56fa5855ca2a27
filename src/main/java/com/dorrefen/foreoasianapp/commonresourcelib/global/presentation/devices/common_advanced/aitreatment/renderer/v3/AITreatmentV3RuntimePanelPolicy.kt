/*
 * Turns instruction use, split mode and control count into flags saying which runtime panel
 * sections show and where the playback controls anchor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3

object AITreatmentV3RuntimePanelPolicy {
    data class State(
        val showInstruction: Boolean,
        val showRuntimeControls: Boolean,
        val showPlaybackControls: Boolean,
        val anchorPlaybackToPanelTop: Boolean,
    )

    fun resolve(
        usesInstructionContent: Boolean,
        isSplit: Boolean,
        controlCount: Int,
    ): State {
        /**
         * For example, no instructions, not split and zero controls hides runtime controls, so
         * playback, still shown, anchors to the panel top.
         */
        val showRuntimeControls = !usesInstructionContent && !isSplit && controlCount > 0
        return State(
            showInstruction = usesInstructionContent,
            showRuntimeControls = showRuntimeControls,
            showPlaybackControls = !isSplit,
            anchorPlaybackToPanelTop = !usesInstructionContent && !showRuntimeControls,
        )
    }
}
