package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline

import java.util.concurrent.TimeUnit

/**
 * Converts AI treatment positions into media positions.
 *
 * [AITreatmentTimeline] operates on treatment seconds, while media positions are in
 * milliseconds. Every intermediate value is clamped so negative input cannot create a negative
 * position.
 */
object AITreatmentMediaPosition {
    /**
     * TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing, so very large second
     * values stay positive.
     */
    fun absoluteMillis(treatmentPositionSeconds: Long): Long {
        return TimeUnit.SECONDS.toMillis(treatmentPositionSeconds.coerceAtLeast(0L))
    }

    /**
     * The local offset is clamped to [0, step duration]. For example, position 75 with a step
     * starting at 60 and lasting 30 gives 15000. Position 100 is capped at 30000, and position 50
     * gives 0.
     */
    fun stepLocalMillis(
        treatmentPositionSeconds: Long,
        stepStartSeconds: Long,
        stepDurationSeconds: Long
    ): Long {
        val local = treatmentPositionSeconds - stepStartSeconds
        return absoluteMillis(local.coerceIn(0L, stepDurationSeconds.coerceAtLeast(0L)))
    }

    /**
     * @return true when the actual position and its target differ by more than
     * [toleranceMillis]. Negative arguments are treated as zero.
     */
    fun shouldSynchronize(
        currentPositionMillis: Long,
        targetPositionMillis: Long,
        toleranceMillis: Long
    ): Boolean {
        val current = currentPositionMillis.coerceAtLeast(0L)
        val target = targetPositionMillis.coerceAtLeast(0L)
        // Both values are non-negative after clamping, so the subtraction cannot overflow before
        // abs.
        return kotlin.math.abs(current - target) > toleranceMillis.coerceAtLeast(0L)
    }
}
