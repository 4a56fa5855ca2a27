/*
 * Returns the wait until the next tick, never negative; for example, 1500 and 1000 give 500.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils.interval

internal object IntervalResumeDelayPolicy {
    fun remainingDelay(nextTickAtMillis: Long, nowMillis: Long): Long {
        return if (nextTickAtMillis <= nowMillis) {
            0L
        } else {
            nextTickAtMillis - nowMillis
        }
    }
}
