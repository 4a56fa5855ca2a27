package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView

class GlobalLunaFamilyCleaningFragment :
    BaseFragment() {


    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel

    private var glowBoostTimer: CountDownTimer? = null

    private var gentleDeepModeTimer: CountDownTimer? = null


    /**
     * Safe to call before either timer was started, because null timers are skipped.
     */
    private fun stopGentleDeepModeTimer() {
        stopTimer()
        glowBoostTimer?.cancel()
        gentleDeepModeTimer?.cancel()
    }

     private fun glowBoostCountTime() {
        // A missing state or autoOfTime gives 0 ms, so the timer finishes almost at once and
        // triggers the click below.
        val value: Int = mViewModelGlobal.cleansingViewStateEvent.value?.autoOfTime ?: 0
        val endSecond: Long = value * 1000L
        glowBoostTimer = object : CountDownTimer(endSecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59999 ms shows 59; the first tick of a 60 s run
                // never shows 60.
                val second: Int = (millisUntilFinished.toInt()) / 1000
                requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                    getContext()?.getString(R.string.luna_mini4_glow_boost_mode) +
                            getContext()?.getString(R.string.luna_cleansing_count_time, second.toString(),getContext()?.getString(R.string.seconds_unit_final))
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setTotalTime(value)
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setCountTime(second)
            }

            override fun onFinish() {
                // requireView() throws once the view is gone, so the timer must be cancelled
                // before the view is destroyed.
                requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).callOnClick()
            }
        }.start()


    }

    private fun gentleDeepModeCountTime(isGentleMode: Boolean) {
        val value: Long = if (isGentleMode) {
            mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration
                ?: 0L
        } else {
            mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration
                ?: 0L
        }
        // segment1Duration is in seconds; for example, 30 becomes 30000 ms.
        val endSecond: Long = (value * 1000)
        gentleDeepModeTimer = object : CountDownTimer(endSecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second: Int = (millisUntilFinished.toInt()) / 1000
                val mode: CharSequence =
                    if ((requireView().findViewById<ImageView>(R.id.iv_gentle_start)).isSelected) {
                        getContext()?.getString(R.string.cleansing_gentle_mode) +
                                getContext()?.getString(
                                    R.string.luna_cleansing_count_time,
                                    second.toString(),getContext()?.getString(R.string.seconds_unit_final)
                                )
                    } else {
                        getContext()?.getString(R.string.cleansing_deep_mode) +
                                getContext()?.getString(
                                    R.string.luna_cleansing_count_time,
                                    second.toString(),getContext()?.getString(R.string.seconds_unit_final)
                                )
                    }
                requireView().findViewById<TextView>(R.id.cleansing_phase).text = mode
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setGentleDeepDuration(second)
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setTotalTime(value.toInt())
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setCountTime(second)
            }

            override fun onFinish() {
                // When segment 1 ends, the next phase is started through the iv_regular_start
                // click handler.
                requireView().findViewById<ImageView>(R.id.iv_regular_start).callOnClick()
            }
        }.start()
    }

}
