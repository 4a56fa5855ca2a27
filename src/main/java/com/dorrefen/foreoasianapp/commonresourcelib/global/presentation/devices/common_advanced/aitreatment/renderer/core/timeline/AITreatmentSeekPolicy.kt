package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline

/**
 * Applies seeks relative to the active phase.
 *
 * Intro and step boundaries are fixed points. A seek that would cross a boundary is clamped to
 * that boundary; a seek from a position already at the boundary in the seek direction is
 * rejected.
 */
object AITreatmentSeekPolicy {
    fun canSeek(
        currentPosition: Long,
        deltaSeconds: Long,
        totalTime: Long,
        phaseStart: Long,
        phaseEnd: Long
    ): Boolean {
        return targetPosition(currentPosition, deltaSeconds, totalTime, phaseStart, phaseEnd) != null
    }

    /**
     * @return the target inside the occupied phase, or null when the request is invalid. Seeking
     * is clamped to [phaseStart] when rewinding and to [phaseEnd] when fast-forwarding.
     */
    fun targetPosition(
        currentPosition: Long,
        deltaSeconds: Long,
        totalTime: Long,
        phaseStart: Long,
        phaseEnd: Long
    ): Long? {
        // A position outside the given phase is rejected rather than moved into it. The caller
        // must pass the bounds of the phase that contains currentPosition.
        if (
            deltaSeconds == 0L ||
            totalTime <= 0L ||
            currentPosition !in 0L..totalTime ||
            phaseStart < 0L ||
            phaseEnd <= phaseStart ||
            phaseEnd > totalTime ||
            currentPosition !in phaseStart..phaseEnd
        ) return null

        // For example, with a phase of 40..60 at position 50, +30 lands on 60 and -30 lands on 40.
        // Neither can cross into a neighbouring phase.
        return if (deltaSeconds > 0L) {
            if (currentPosition >= phaseEnd) null
            else currentPosition + deltaSeconds.coerceAtMost(phaseEnd - currentPosition)
        } else {
            // Long.MIN_VALUE has no positive negation, so it is rejected before the negation
            // below.
            if (deltaSeconds == Long.MIN_VALUE || currentPosition <= phaseStart) null
            else currentPosition - (-deltaSeconds).coerceAtMost(currentPosition - phaseStart)
        }
    }
}
