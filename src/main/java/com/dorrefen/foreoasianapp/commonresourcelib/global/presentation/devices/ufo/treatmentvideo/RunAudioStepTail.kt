/*
 * Does the same work as runAudioStep for the last two step indices only, with no step-0 branch;
 * other indices do nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CountdownTextView
import com.kanyun.kace.AndroidExtensionsBase

import kotlinx.coroutines.delay

internal suspend fun runAudioStepTail(
    index: Int,
    secondLastValueIndex: Int,
    fragment: GlobalVideoTreatmentFragment,
    lastOneValueIndex: Int,
) {
    when (index) {
        secondLastValueIndex -> {
            val base = fragment as AndroidExtensionsBase
            // delay takes milliseconds, so mCountTime is multiplied by 1000: a value of 5 suspends
            // for 5000 ms before the last step starts.
            val mCountdownTextView =
                base.findViewByIdCached(base, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tvCountdown, CountdownTextView::class.java)
            // Wait for the countdown to finish before playing the last step
            delay(mCountdownTextView.mCountTime * 1000L)
            fragment.startAudioByStep(lastOneValueIndex)
        }

        lastOneValueIndex -> {
            fragment.startBgAudio(fragment.conclusionMp3Name, true)
        }
    }
}
