package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline

import com.dorrefen.common.model.Treatment

/**
 * Deterministic timeline for AI treatment playback.
 *
 * All inputs are measured in seconds of treatment time. The intro and every step occupy
 * non-overlapping, end-exclusive intervals. Values are clamped before arithmetic and sums
 * saturate, so negative input and arithmetic overflow cannot create invalid boundaries.
 */
class AITreatmentTimeline private constructor(
    rawIntroTime: Long,
    rawStepDurations: List<Long>
) {
    /**
     * The arithmetic below assumes non-negative values. This matters because safeAdd only guards
     * positive deltas.
     */
    val introTime: Long = rawIntroTime.coerceAtLeast(0L)
    val stepDurations: List<Long> = rawStepDurations.map { it.coerceAtLeast(0L) }

    val stepsTotalTime: Long = stepDurations.fold(0L, ::safeAdd)
    val totalTime: Long = stepDurations.fold(introTime, ::safeAdd)

    val introTimeMillis: Long = secondsToMillis(introTime)
    val stepDurationsMillis: List<Long> = stepDurations.map(::secondsToMillis)
    val stepsTotalTimeMillis: Long = stepDurationsMillis.fold(0L, ::safeAdd)

    /**
     * The index is clamped to 0..size, so stepStart(size) is the end of the last step. For
     * example, intro 5 with steps [10, 20] gives 5, 15 and 35 for indexes 0, 1 and 2.
     */
    fun stepStart(index: Int): Long {
        val safeIndex = index.coerceIn(0, stepDurations.size)
        return stepDurations.take(safeIndex).fold(introTime, ::safeAdd)
    }

    /**
     * Returns the duration of one step in milliseconds, or zero for an invalid index.
     */
    fun stepDurationMillis(index: Int): Long {
        return stepDurationsMillis.getOrNull(index) ?: 0L
    }

    /**
     * Returns the index of the step whose millisecond interval contains [elapsedMillis], or null
     * when there are no steps or the time lies past the last step.
     *
     * Successive boundaries are monotonic because step durations are clamped at zero, so this
     * scan can return at the first interval containing [elapsedMillis].
     */
    fun executionStepIndexAt(elapsedMillis: Long): Int? {
        // The millisecond scale counts steps only and starts at 0, so intro time is not part of
        // it.
        if (stepDurationsMillis.isEmpty()) return null

        val safeElapsed = elapsedMillis.coerceAtLeast(0L)
        if (safeElapsed >= stepsTotalTimeMillis) return null

        var start = 0L
        stepDurationsMillis.forEachIndexed { index, duration ->
            val end = safeAdd(start, duration)
            // Zero-length steps have end == start and are skipped, so they never become the active
            // step.
            if (end > start && safeElapsed < end) return index
            start = end
        }
        return null
    }

    /**
     * Maps continuous elapsed playback time to the repeated treatment round and execution step.
     *
     * [ExecutionPosition.elapsedInRoundMillis] is derived from `elapsedMillis % stepsTotalTimeMillis`.
     * Returns null when [repeatCount] is not positive, there is no step time, or all rounds have
     * elapsed.
     */
    fun repeatedExecutionPositionAt(elapsedMillis: Long, repeatCount: Int): ExecutionPosition? {
        if (repeatCount <= 0 || stepsTotalTimeMillis <= 0L) return null

        val safeElapsed = elapsedMillis.coerceAtLeast(0L)
        val totalRepeatedMillis = safeMultiply(stepsTotalTimeMillis, repeatCount.toLong())
        if (safeElapsed >= totalRepeatedMillis) return null

        // Because safeElapsed is below stepsTotal times repeatCount, the quotient is below
        // repeatCount and fits an Int. For example, steps [10, 20] give 30000 per round. Elapsed
        // 45000 with two repeats gives round 1, elapsedInRound 15000 and step 1.
        val roundIndex = (safeElapsed / stepsTotalTimeMillis).toInt()
        val elapsedInRound = safeElapsed % stepsTotalTimeMillis
        val stepIndex = executionStepIndexAt(elapsedInRound) ?: return null
        return ExecutionPosition(
            roundIndex = roundIndex,
            elapsedInRoundMillis = elapsedInRound,
            stepIndex = stepIndex
        )
    }

    /**
     * @return the containing step, or null for empty input. [introTime] belongs to step 0.
     */
    fun stepIndexAt(position: Long): Int? {
        if (stepDurations.isEmpty()) return null
        val safePosition = position.coerceIn(0L, totalTime)
        var phaseStart = introTime
        if (safePosition < phaseStart) return 0

        stepDurations.forEachIndexed { index, duration ->
            val phaseEnd = safeAdd(phaseStart, duration)
            if (phaseEnd > phaseStart && safePosition < phaseEnd) return index
            phaseStart = phaseEnd
        }
        // This is reached at exactly totalTime, or when every step has zero length.
        return stepDurations.lastIndex
    }

    /** End points are exclusive, except for the final bounds at total treatment time. */
    data class PhaseBounds(val start: Long, val end: Long)

    /**
     * Resolves the active intro or step at [position].
     *
     * @return active bounds, or null when invalid.
     */
    fun phaseBoundsAt(position: Long): PhaseBounds? {
        if (totalTime <= 0L) return null
        val safePosition = position.coerceIn(0L, totalTime)
        var phaseStart = 0L
        var activeBounds: PhaseBounds? = null

        /**
         * A zero intro produces no bounds, so position 0 resolves to the first non-empty step.
         */
        if (introTime > 0L) {
            val introEnd = introTime
            activeBounds = PhaseBounds(phaseStart, introEnd)
            if (safePosition < introEnd) return activeBounds
            phaseStart = introEnd
        }

        for (duration in stepDurations) {
            val phaseEnd = safeAdd(phaseStart, duration)
            if (phaseEnd > phaseStart) {
                activeBounds = PhaseBounds(phaseStart, phaseEnd)
                if (safePosition < phaseEnd) return activeBounds
            }
            phaseStart = phaseEnd
        }

        /**
         * At exactly totalTime, the last non-empty phase is returned. For example, intro 5 with
         * steps [0, 10] gives (5, 15) for both position 5 and position 15.
         */
        return activeBounds.takeIf { safePosition == totalTime }
    }

    /**
     * @return remaining seconds in the step at [position]; during the intro, the first step's full
     * duration; zero for empty input.
     */
    fun phaseRemainingAt(position: Long): Long {
        if (stepDurations.isEmpty()) return 0L
        val safePosition = position.coerceIn(0L, totalTime)
        var cursor = 0L
        if (introTime > 0L) {
            val introEnd = cursor + introTime
            // During the intro, the first step's full duration is reported even when it is zero.
            if (safePosition < introEnd) return stepDurations.first()
            cursor = introEnd
        }
        for (duration in stepDurations) {
            val end = safeAdd(cursor, duration)
            // For example, intro 5 with steps [10, 20] at position 8 lies in step 0 (5..15),
            // leaving 7.
            if (end > cursor && safePosition < end) return end - safePosition
            cursor = end
        }
        // This is reached at totalTime, when nothing remains.
        return 0L
    }

    data class ExecutionPosition(
        val roundIndex: Int,
        val elapsedInRoundMillis: Long,
        val stepIndex: Int
    )

    companion object {
        private const val MILLIS_PER_SECOND = 1_000L

        /**
         * A null treatment gives an empty timeline, and null step times count as zero-length
         * steps.
         */
        fun from(treatment: Treatment?): AITreatmentTimeline {
            val introSeconds = treatment?.introTime ?: 0
            val stepSeconds = treatment?.steps.orEmpty().map { step -> (step.time ?: 0).toLong() }
            return AITreatmentTimeline(introSeconds.toLong(), stepSeconds)
        }

        fun of(introTime: Long, stepDurations: List<Long>): AITreatmentTimeline {
            return AITreatmentTimeline(introTime, stepDurations)
        }

        private fun safeAdd(current: Long, delta: Long): Long {
            return if (delta > 0L && current > Long.MAX_VALUE - delta) Long.MAX_VALUE
            else current + delta
        }

        private fun safeMultiply(left: Long, right: Long): Long {
            // The left > 0 guard avoids a division by zero. Callers pass non-negative values.
            return if (left > 0L && right > Long.MAX_VALUE / left) Long.MAX_VALUE else left * right
        }

        /**
         * Converts a non-negative second value to milliseconds using saturating arithmetic.
         */
        private fun secondsToMillis(seconds: Long): Long {
            // Values above Long.MAX_VALUE / 1000 would overflow when multiplied, so they saturate
            // instead.
            return if (seconds > Long.MAX_VALUE / MILLIS_PER_SECOND) Long.MAX_VALUE
            else seconds * MILLIS_PER_SECOND
        }
    }

}
