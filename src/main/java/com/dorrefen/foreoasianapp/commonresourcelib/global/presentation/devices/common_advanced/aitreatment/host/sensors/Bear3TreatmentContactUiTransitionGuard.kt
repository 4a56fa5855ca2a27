/*
 * Smooths the on-skin contact state shown in the UI across step transitions. While a transition is
 * armed, a contact loss is held back for `releaseConfirmationMs` instead of being reported at
 * once. If contact returns within that window, the loss is dropped. If the expiry runnable fires
 * first, the loss is committed. Timing is done through the injected schedule and cancel callbacks,
 * which always receive the single `transitionExpiry` runnable. `onStableContactChanged` fires only
 * when the committed value actually flips.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.sensors

internal class Bear3TreatmentContactUiTransitionGuard(
    private val scheduleTransitionExpiry: (Runnable, Long) -> Unit,
    private val cancelTransitionExpiry: (Runnable) -> Unit,
    private val onStableContactChanged: (Boolean) -> Unit,
    private val transitionArmTimeoutMs: Long = DEFAULT_TRANSITION_ARM_TIMEOUT_MS,
    private val releaseConfirmationMs: Long = DEFAULT_RELEASE_CONFIRMATION_MS,
) {
    private var stableContact = false
    private var transitionArmed = false
    private var releaseDeferredDuringTransition = false

    /**
     * When this runs it disarms the transition and commits a release only if one was deferred.
     * Without a deferred release it just lets the armed window lapse.
     */
    private val transitionExpiry = Runnable {
        val shouldCommitPendingDeviceRelease = releaseDeferredDuringTransition
        transitionArmed = false
        releaseDeferredDuringTransition = false
        if (shouldCommitPendingDeviceRelease) {
            commit(inProcess = false)
        }
    }

    fun beginStepTransition() {
        // A transition is armed only while contact is already stable, since a release can only be
        // deferred once contact is held.
        if (!stableContact) {
            return
        }
        cancelTransitionExpiry(transitionExpiry)
        transitionArmed = true
        // If a release is already pending, re-arming waits only the short confirmation time
        // instead of the full arm timeout.
        val timeoutMs = if (releaseDeferredDuringTransition) {
            releaseConfirmationMs
        } else {
            transitionArmTimeoutMs
        }
        scheduleTransitionExpiry(transitionExpiry, timeoutMs)
    }

    fun submit(inProcess: Boolean) {
        if (inProcess) {
            // Contact came back while a release was pending, so the pending release is dropped. An
            // armed transition with no pending release stays armed.
            if (transitionArmed && releaseDeferredDuringTransition) {
                finishTransition()
            }
            commit(inProcess = true)
            return
        }

        // For example, when armed with stable contact, `submit(false)` schedules expiry in 300 ms.
        // Without a `submit(true)` in that time, the expiry commits false. Repeated false
        // submissions do not restart the 300 ms.
        if (transitionArmed && stableContact) {
            if (!releaseDeferredDuringTransition) {
                releaseDeferredDuringTransition = true
                cancelTransitionExpiry(transitionExpiry)
                scheduleTransitionExpiry(transitionExpiry, releaseConfirmationMs)
            }
            return
        }

        commit(inProcess = false)
    }

    fun resetImmediately() {
        finishTransition()
        commit(inProcess = false)
    }

    /**
     * Clears the state without notifying, so the next true submission is reported as a change.
     */
    fun clear() {
        finishTransition()
        stableContact = false
    }

    private fun finishTransition() {
        cancelTransitionExpiry(transitionExpiry)
        transitionArmed = false
        releaseDeferredDuringTransition = false
    }

    private fun commit(inProcess: Boolean) {
        // Duplicate values are ignored, so listeners only see real transitions.
        if (stableContact == inProcess) {
            return
        }
        stableContact = inProcess
        onStableContactChanged(inProcess)
    }

    private companion object {
        const val DEFAULT_TRANSITION_ARM_TIMEOUT_MS = 1_500L
        const val DEFAULT_RELEASE_CONFIRMATION_MS = 300L
    }
}
