package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.command

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline.AITreatmentTimeline

/**
 * Pure timing rules for commands that may block the scheduler loop.
 */
internal object AITreatmentCommandTimingPolicy {
    /**
     * Shifts the requested position by the time the command blocked, saturating at Long.MAX_VALUE.
     */
    fun positionAfterBlocking(
        requestedPositionMillis: Long,
        blockedDurationMillis: Long
    ): Long {
        // Negative inputs count as zero, so the result is never below zero.
        val requested = requestedPositionMillis.coerceAtLeast(0L)
        val blocked = blockedDurationMillis.coerceAtLeast(0L)
        // Overflow guard: 1_000 plus 250 gives 1_250, but Long.MAX_VALUE - 10 plus 20 saturates at
        // Long.MAX_VALUE.
        return if (blocked > Long.MAX_VALUE - requested) Long.MAX_VALUE else requested + blocked
    }

    /**
     * Advances the intro/loop position from the same start instant used by [positionAfterBlocking].
     */
    fun executionPositionAfterBlocking(
        timeline: AITreatmentTimeline,
        requestedPositionMillis: Long,
        blockedDurationMillis: Long,
        repeatCount: Int
    ): AITreatmentTimeline.ExecutionPosition? {
        val blockedPosition = positionAfterBlocking(
            requestedPositionMillis = requestedPositionMillis,
            blockedDurationMillis = blockedDurationMillis
        )
        // Positions still inside the intro map to loop time 0; with a 3_000 intro, a shifted
        // position of 5_500 gives 2_500.
        val loopElapsed = (blockedPosition - timeline.introTimeMillis).coerceAtLeast(0L)
        return timeline.repeatedExecutionPositionAt(loopElapsed, repeatCount)
    }

    /**
     * Returns the unplayed active window after a command has occupied part of it.
     */
    fun remainingWindowAfterCommand(
        scheduledRemainingMillis: Long,
        commandDurationMillis: Long
    ): Long {
        // 4_000 remaining minus a 1_500 command leaves 2_500; a command longer than the window
        // leaves 0.
        return (
            scheduledRemainingMillis.coerceAtLeast(0L) -
                commandDurationMillis.coerceAtLeast(0L)
            ).coerceAtLeast(0L)
    }

    /**
     * Monotonic duration helper; returns 0 when the end does not come after the start.
     */
    fun elapsedRealtimeDelta(startMillis: Long, endMillis: Long): Long {
        // An end at or before the start gives 0, never a negative duration.
        return if (endMillis <= startMillis) 0L else endMillis - startMillis
    }
}
