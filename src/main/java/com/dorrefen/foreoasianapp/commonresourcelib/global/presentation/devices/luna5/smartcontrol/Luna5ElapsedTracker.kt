/*
 * Tracks time spent running, using an injected clock. Callers call onEnterRunning, poll
 * shouldAutoStop, and call markLimitStopConsumed once they stop, so the stop fires a single time.
 * onLeaveRunning clears both the start time and that flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

/**
 * 计时模型：仅在运行态累计；累计超过 99 分钟触发一次自动停止，离开运行态后重置。
 */
class Luna5ElapsedTracker(
    private val nowMs: () -> Long,
) {
    var runningSinceMs: Long? = null
        private set
    private var limitStopConsumed: Boolean = false

    fun onEnterRunning(atMs: Long = nowMs()) {
        // Entering again while already running keeps the first start time.
        if (runningSinceMs == null) runningSinceMs = atMs
    }

    fun onLeaveRunning() {
        runningSinceMs = null
        limitStopConsumed = false
    }

    fun displayedElapsedMs(atMs: Long = nowMs()): Long {
        val since = runningSinceMs ?: return 0L
        // Clamping keeps a clock that runs backwards from giving a negative elapsed time.
        return (atMs - since).coerceAtLeast(0L)
    }

    fun exceedsLimit(atMs: Long = nowMs()): Boolean =
        displayedElapsedMs(atMs) > 5_940_000L

    fun shouldAutoStop(atMs: Long = nowMs()): Boolean =
        exceedsLimit(atMs) && !limitStopConsumed

    fun markLimitStopConsumed() {
        limitStopConsumed = true
    }
}
