/*
 * Linearly interpolates a volume between start and end by elapsed time, clamping everything to
 * 0..1; for example, 0.2 to 1.0 at 250 of 1000 ms gives 0.4.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.utils

internal object AudioVolumeRampPolicy {
    fun interpolate(start: Float, end: Float, elapsedMs: Long, durationMs: Long): Float {
        val coercedStart = start.coerceIn(0f, 1f)
        val coercedEnd = end.coerceIn(0f, 1f)
        if (durationMs <= 0L || elapsedMs >= durationMs) return coercedEnd
        if (elapsedMs <= 0L) return coercedStart
        return (coercedStart + ((coercedEnd - coercedStart) * (elapsedMs.toFloat() / durationMs.toFloat())))
            .coerceIn(0f, 1f)
    }
}
