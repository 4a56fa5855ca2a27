package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.IntervalStatus

/**
 * Pure decision rules used by the treatment host.
 */
object AITreatmentHostBehaviorPolicy {
    /**
     * Command work is offloaded when the renderer owns the independent step info UI.
     */
    fun shouldOffloadTreatmentCommandWork(capabilities: AITreatmentRendererCapabilities): Boolean =
        capabilities.ownsIndependentStepInfoUi

    /**
     * Playback is active while running with an active treatment timer, and either the renderer
     * owns the step info UI or the step timer is active as well.
     */
    internal fun isPreviewPlaybackActive(
        runState: AITreatmentStatus?,
        stepTimerState: IntervalStatus?,
        treatmentTimerState: IntervalStatus?,
        capabilities: AITreatmentRendererCapabilities
    ): Boolean {
        // Null states never count as active. When the renderer owns the step info UI, the step
        // timer is ignored. So a run state, an active treatment timer and an idle step timer count
        // as playing only in that case.
        return runState == AITreatmentStatus.STATE_RUN &&
            treatmentTimerState == IntervalStatus.STATE_ACTIVE &&
            (
                capabilities.ownsIndependentStepInfoUi ||
                    stepTimerState == IntervalStatus.STATE_ACTIVE
                )
    }

    /**
     * Step info is refreshed at once when the renderer skips the legacy animation, or when the
     * state is null, idle or prepare.
     */
    fun shouldRefreshStepInfoImmediately(
        runState: AITreatmentStatus?,
        capabilities: AITreatmentRendererCapabilities
    ): Boolean {
        // A null state refreshes at once instead of waiting for the legacy animation.
        return capabilities.updatesStepInfoWithoutLegacyAnimation || runState == null ||
            runState == AITreatmentStatus.STATE_IDLE ||
            runState == AITreatmentStatus.STATE_PREPARE
    }

    /**
     * Returns its input, so a stop happens only when the phase actually changed.
     */
    fun shouldStopBeforePhaseChange(phaseChanged: Boolean): Boolean = phaseChanged
}
