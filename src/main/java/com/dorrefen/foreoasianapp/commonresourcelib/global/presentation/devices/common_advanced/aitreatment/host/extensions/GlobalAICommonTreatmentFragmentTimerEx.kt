/*
 * Drives three countdowns for the treatment screen: a pre-treatment countdown, a per-step
 * countdown and the overall treatment countdown. Each one runs only in its matching `runState`.
 * Each tick pushes the `Interval`'s `count` into the view model or the step adapter. When the
 * pre-treatment timer finishes it calls `animateMoveUpToRunState()`, and when the overall timer
 * finishes it moves the state to `STATE_COMPLETE`.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions

import androidx.lifecycle.lifecycleScope
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * @desc:最外层的定时器
 */
fun GlobalAICommonTreatmentFragment.startPreTreatmentTimer() {
    val state = mViewModelGlobal.runState.value
    if (state != AITreatmentStatus.STATE_PREPARE) {
        return
    }
    val count = mViewModelGlobal.getPreTreatmentCountDownTime()
    countdownTimerBeforeTreatment = Interval(
        1, 1, TimeUnit.SECONDS, count.toLong(), 0
    ).subscribe {
        // Publishes one less than the current `count`, so a count of 3 is shown as 2 seconds until
        // finished.
        val now = this.count - 1
        mViewModelGlobal.updatePreTreatmentSecondsUntilFinished(now)
    }.finish {
        animateMoveUpToRunState()
    }.start()
}

/**
 * @desc 每个step的定时器
 */
fun GlobalAICommonTreatmentFragment.startStepTimer(stepIndex: Int, durationSecond: Long?) {

    if (durationSecond == null) return
    val state = mViewModelGlobal.runState.value
    if (state != AITreatmentStatus.STATE_RUN) {
        return
    }
    // Closes any earlier step timer before replacing it, so starting a new step never leaves two
    // step timers writing to the adapter.
    stepDurationTimer?.close()
    stepDurationTimer = Interval(
        0, 1, TimeUnit.SECONDS, durationSecond, 0
    ).subscribe {

        // The run state is checked again on every tick, so while the state is not `STATE_RUN` the
        // timer can keep ticking without touching the step view.
        mViewModelGlobal.runState.value?.let {
            if (it == AITreatmentStatus.STATE_RUN) {
                // 更新当前step的剩余秒数（从总时长开始递减）
                binding.stepView.treatmentStepAdapter?.updateStepTime(
                    stepIndex, this.count
                )
            }
        }
    }.start()
}

/**
 * @desc 治疗倒计时，
 */
fun GlobalAICommonTreatmentFragment.startTreatmentCountDownTimer(startTimeSecond: Long) {
    if (mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN) {
        val totalTime = getTreatmentTotalTime()
        // With a total of 600 and a start of 120 this gives 480 seconds left. A start of 700 gives
        // -100, which is clamped to 0, and a negative start is clamped to 600.
        val targetLeft = (totalTime - startTimeSecond).coerceIn(0, totalTime)
        mViewModelGlobal.updateMinutesAndSecondsLeft(targetLeft)
        // Only the first call builds the timer. Later calls reuse the same instance by setting its
        // `count` to the new remaining time and resuming it.
        if (treatmentDurationTimer == null) {

            treatmentDurationTimer = Interval(
                0, 1, TimeUnit.SECONDS, targetLeft, 0
            ).subscribe {
                val time = this.count
                mViewModelGlobal.updateMinutesAndSecondsLeft(time)
                viewLifecycleOwner.lifecycleScope.launch {
                    // 更新srt文件
                    binding.stepInfoViewGroup.updateSrtFile((totalTime - time) * 1000)
                    notifyRendererTimelinePositionChanged((totalTime - time) * 1000)
                }
            }.finish {
                // `postValue` delivers the `STATE_COMPLETE` change through `LiveData`'s
                // main-thread dispatch rather than setting it directly.
                mViewModelGlobal.runState.postValue(AITreatmentStatus.STATE_COMPLETE)
            }.start()
        } else {
            treatmentDurationTimer?.apply {
                count = targetLeft
                resume()
            }
        }
    }
}
