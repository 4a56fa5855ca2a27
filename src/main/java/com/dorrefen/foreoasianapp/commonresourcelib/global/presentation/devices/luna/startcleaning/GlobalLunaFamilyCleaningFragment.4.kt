package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView

class GlobalLunaFamilyCleaningFragment : BaseFragment() {

    private var needStopMotor = false
    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel
    private var timer: CountDownTimer? = null

    private fun onStartClicked() {
        mViewModelGlobal.startCleansingTreatment()
        // The phase label is shown only when the mirror button displays the stop-mirror text.
        // Otherwise it keeps its current visibility while the ticks still update its text.
        if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)) {
            requireView().findViewById<TextView>(R.id.cleansing_phase).visibility =
                View.VISIBLE
        }

        // Converts the view's total seconds to milliseconds as a Long, because CountDownTimer
        // takes Long millis.
        val totalDurationInMillis =
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).totalDurationValue * 1000L
        // Ticks once per second. Phase 1 gets whatever the total has left after areas 2, 3 and 4
        // are subtracted.
        timer = object : CountDownTimer(totalDurationInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining (not elapsed) whole seconds. Integer division drops the fraction, so
                // 59,999 ms shows as 59.
                val seconds = millisUntilFinished.toInt() / 1000
                val firstAreaDuration =
                    requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(
                        2
                    )
                // Second area
                val secondAreaDuration =
                    requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(
                        3
                    )
                // Third area
                val thirdAreaDuration =
                    requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(
                        4
                    )
                val timeElapsed = seconds.toLong()
                // Countdown display
                when {
                    // Branches must stay in this order, largest threshold first. As the remaining
                    // seconds fall, the phases run 1, 2, 3, then 4. Each phase shows only its own
                    // remaining seconds. For a 60 s total with areas 2, 3 and 4 at 15 s each, 50 s
                    // left shows phase 1 with 5 s, 40 s shows phase 2 with 10 s, 20 s shows phase
                    // 3 with 5 s, and 10 s shows phase 4 with 10 s.
                    timeElapsed >= firstAreaDuration + secondAreaDuration + thirdAreaDuration -> {
                        val forehead = 1
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(forehead)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(
                                forehead,
                                ((timeElapsed - firstAreaDuration - secondAreaDuration - thirdAreaDuration)).toInt()
                            )
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_forehead) + " (" + (timeElapsed - firstAreaDuration - secondAreaDuration - thirdAreaDuration) + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }
                    timeElapsed >= secondAreaDuration + thirdAreaDuration -> {
                        val rightCheek = 2
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(rightCheek)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(
                                rightCheek,
                                ((timeElapsed - secondAreaDuration - thirdAreaDuration)).toInt()
                            )
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_right_cheek) + " (" + (timeElapsed - secondAreaDuration - thirdAreaDuration) + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }
                    timeElapsed >= thirdAreaDuration -> {
                        val jawline = 3
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(jawline)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(
                                jawline,
                                ((timeElapsed - thirdAreaDuration)).toInt()
                            )
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_jaw_line) + " (" + (timeElapsed - thirdAreaDuration) + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }

                    else -> {
                        val leftCheek = 4
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(leftCheek)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(leftCheek, seconds)
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_left_cheek) + " (" + seconds + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }
                }
                // The button counts down the whole treatment, not the current phase.
                requireView().findViewById<AppCompatButton>(R.id.cleansing_button).text =
                    getString(R.string.stop_button) + " (" + seconds + getString(R.string.seconds_unit_final) + ") "
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    .setCountTime(seconds)

            }

            // Returns the circle to phase 1 with default values, matching the state set by
            // onStopClicked.
            override fun onFinish() {
                val forehead = 1
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    .selectPhaseCleansing(forehead)
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    .resetAllViewDefaultValue()
                // The event is written only when it is currently true, so an already-false value
                // is not set again.
                if (mViewModelGlobal.startTreatMentEvent.value == true) {
                    mViewModelGlobal.startTreatMentEvent.value = false
                }
            }
        }.start()
    }

    private fun onStopClicked() {
        stopTimer()
        // The motor stop call is sent only when needStopMotor is set. The on-screen reset below
        // always runs.
        if (needStopMotor) {
            mViewModelGlobal.stopLuna3CleansingTreatment(false)
        }
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).text =
            getString(R.string.start_device)
        requireView().findViewById<TextView>(R.id.cleansing_phase).visibility =
            View.INVISIBLE
        // Phase 1 is reselected before the reset, in the same order as onFinish.
        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
            .selectPhaseCleansing(1)
        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
            .resetAllViewDefaultValue()
    }
}
