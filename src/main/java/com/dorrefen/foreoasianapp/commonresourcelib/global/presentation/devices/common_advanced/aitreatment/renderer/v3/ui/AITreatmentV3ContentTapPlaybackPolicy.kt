/*
 * Maps a tap on the treatment content to a new run state, or to null when the state should stay as
 * it is.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus

internal object AITreatmentV3ContentTapPlaybackPolicy {
    fun nextRunState(
        enabled: Boolean,
        controlsWillBeVisible: Boolean,
        currentRunState: AITreatmentStatus
    ): AITreatmentStatus? {
        if (!enabled) return null
        // Showing the controls pauses a running treatment, and hiding them resumes a paused one.
        // Any other pairing, including other statuses, returns null.
        return when {
            controlsWillBeVisible && currentRunState == AITreatmentStatus.STATE_RUN ->
                AITreatmentStatus.STATE_PAUSE

            !controlsWillBeVisible && currentRunState == AITreatmentStatus.STATE_PAUSE ->
                AITreatmentStatus.STATE_RUN

            else -> null
        }
    }
}
