/*
 * Picks the audio action for one treatment step index. At step 0 it starts step 1's audio, but
 * only while the countdown view is visible. At the second-last step it waits out the countdown and
 * then starts the last step. At the last step it plays the conclusion background audio.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CountdownTextView
import com.kanyun.kace.AndroidExtensionsBase

import kotlinx.coroutines.delay

internal suspend fun runAudioStep(
    index: Int,
    fragment: GlobalVideoTreatmentFragment,
    secondLastValueIndex: Int,
    lastOneValueIndex: Int,
) {
    // Branches are tested in order, so if secondLastValueIndex is 0, the step-0 branch wins and no
    // wait happens; any index matching no branch does nothing.
    when (index) {
        0 -> {
            val base = fragment as AndroidExtensionsBase
            val mCountdownTextView =
                base.findViewByIdCached(
                    base,
                    com.dorrefen.foreoasianapp.commonresourcelib.R.id.tvCountdown,
                    CountdownTextView::class.java
                )
            if (mCountdownTextView.visibility == View.VISIBLE) {
                fragment.startAudioByStep(1)
            }
        }

        secondLastValueIndex -> {
            val base = fragment as AndroidExtensionsBase
            val mCountdownTextView =
                base.findViewByIdCached(
                    base,
                    com.dorrefen.foreoasianapp.commonresourcelib.R.id.tvCountdown,
                    CountdownTextView::class.java
                )
            // Wait for the countdown to finish before playing the last step
            delay(mCountdownTextView.mCountTime * 1000L)
            fragment.startAudioByStep(lastOneValueIndex)
        }

        lastOneValueIndex -> {
            fragment.startBgAudio(fragment.conclusionMp3Name, true)
        }
    }
}
