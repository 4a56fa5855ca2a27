package com.dorrefen.foundation.databridge.internal

/** Source of the current time. */
fun interface BridgeClock {
    /** Returns the current wall-clock time in epoch milliseconds. */
    fun nowMillis(): Long

    /**
     * Wall-clock time, so values can jump when the device time changes.
     */
    companion object {
        /** Clock backed by [System.currentTimeMillis]. */
        val SYSTEM: BridgeClock = BridgeClock(System::currentTimeMillis)
    }
}
