/*
 * Defers the timeline refresh only when playback is paused and a phase navigation is pending.
 * Either condition alone lets the refresh proceed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal object AITreatmentV3ProgressUpdatePolicy {
    fun shouldDeferTimelineRefresh(
        isPaused: Boolean,
        phaseNavigationPending: Boolean
    ): Boolean = isPaused && phaseNavigationPending
}
