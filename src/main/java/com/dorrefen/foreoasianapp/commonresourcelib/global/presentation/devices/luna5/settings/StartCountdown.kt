/*
 * Counts down once per second from the starting total, writing each remaining value into the view
 * model's motor try state, then stops the motor and clears that state. A state that is no longer a
 * Countdown ends the loop early.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Run the countdown timer from [initialCountdown], refreshing
 * [Luna5LedSettingsViewModel._motorTryState] every second,
 * then stop the motor once it reaches zero and clear the timer.
 */
private class StartCountdown(
    private val initialCountdown: MotorTryState.Countdown,
    private val model: Luna5LedSettingsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var remaining = initialCountdown.totalSeconds
        if (remaining > 0) {
            delay(1.seconds)
            while (remaining > 0) {
                remaining--
                val current = model._motorTryState.value
                if (current is MotorTryState.Countdown) {
                    model._motorTryState.value = current.copy(remainingSeconds = remaining)
                } else {
                    break
                }
                if (remaining > 0) {
                    delay(1.seconds)
                }
            }
        }
        // A total of 0 stops at once. A total of 3 whose state is replaced at the first tick
        // breaks with 2 left and skips the stop.
        if (remaining <= 0) {
            model.stopMotorInternal()
        }
        model._motorTryState.value = null
    }
}
