/*
 * Counts down a try-now session. On each tick it writes the remaining whole seconds into the
 * duration view's counter, and it clears the view model's startTryNowEvent flag when time runs
 * out.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import android.os.CountDownTimer

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.settings.CircularSettingsView

class TryNowCountDownTimer(
        private val fragment: LunaFamilySettingsFragment,
        private val durationValue: Long,
        millisInFuture: Long, countDownInterval: Long
)
    : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val secondsInMilli = 1000
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        val secondLeft = millisUntilFinished.toInt() / secondsInMilli
        val fragmentView = fragment.view
        // Ticks that arrive after the fragment has lost its context or view are ignored, so no
        // view or resource lookups run on a detached fragment.
        if (fragment.context != null && fragmentView != null) {
            val timerView = fragmentView.findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            val secondsTimeTemplate = fragment.resources.getString(R.string.number_seconds_android)
            val secondsUnit = fragment.resources.getString(R.string.seconds_unit_final)
            val secondsTime = String.format(secondsTimeTemplate, secondLeft, secondsUnit)
            timerView.setTryNowCounterValue(secondsTime)
        }
    }

    override fun onFinish() {
        fragment.viewModel.startTryNowEvent.value = false
    }
}
