package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.stepview

/**
 * Decides whether an incoming treatment-step selection should update the UI.
 *
 * Programmatic selections bypass the throttle only when the caller explicitly opts in.
 */
class TreatmentStepSelectionGate(
    private val programmaticSelectionBypassesThrottle: Boolean = false,
    private val swipeIntervalMs: Long = DEFAULT_SWIPE_INTERVAL_MS,
    private val currentTimeMillis: () -> Long = { System.currentTimeMillis() }
) {
    // Zero lets the first swipe through, because the clock reading minus zero exceeds the
    // interval.
    private var lastAcceptedSwipeTimeMs = 0L

    /**
     * Returns true when the selection should update the displayed step.
     *
     * Manual swipes are throttled to avoid rapid repeated selections. Programmatic
     * selections are immediate only when the caller opts into that behavior.
     */
    fun shouldAccept(isProgrammaticSelection: Boolean): Boolean {
        // Accepted bypasses leave the swipe timestamp alone, so they never delay a later swipe.
        if (isProgrammaticSelection && programmaticSelectionBypassesThrottle) {
            return true
        }

        val now = currentTimeMillis()
        // With a 300 ms interval and the last accept at 1000, 1299 is rejected and 1300 is
        // accepted. Rejections do not move the window.
        if (now - lastAcceptedSwipeTimeMs < swipeIntervalMs) {
            return false
        }
        lastAcceptedSwipeTimeMs = now
        return true
    }

    private companion object {
        const val DEFAULT_SWIPE_INTERVAL_MS = 300L
    }
}
