/*
 * Restores the treatment screen from the saved FAQ status. State 0 leaves the screen. State 1
 * resumes the timer and the step counter from the stored elapsed times. Any other state, including
 * a missing bean, only shows the stored position and stops the timer.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.widget.TextView
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.R

internal suspend fun FAQCommonTreatmentFragment.faq300RunStatusCheck() {
    val faqTreatmentStatusBean = mViewModelGlobal.readFaqTreatmentStatusBean()
    if (faqTreatmentStatusBean?.currentState == 0) {
        navigateBack(true)
    } else {
        val currentStep = faqTreatmentStatusBean?.currentStepIndex ?: 0
        mViewModelGlobal.massagePhaseEvent.value = MassageProgramPhase(currentStep)
        val count = faqTreatmentStatusBean?.totalTime ?: 0
        val duration = faqTreatmentStatusBean?.duration ?: 0
        // Time left is totalTime minus duration, so 600 and 120 give 480.
        mViewModelGlobal.updateMinutesAndSecondsLeft((count - duration).toLong())
        if (faqTreatmentStatusBean?.currentState == 1) {
            // The duration is scaled by 1000 before it reaches startTreatment, so 120 becomes
            // 120000.
            startTreatment((faqTreatmentStatusBean?.duration
                ?: 0) * 1000L, null, false)
            val time = treatmentStepAdapter?.data?.get(currentStep)?.time
            time?.apply {
                // The step counter starts from the step's time minus the time already spent in it,
                // so 300 minus 45 gives 255.
                initStepCounter(time.toLong() - (faqTreatmentStatusBean?.currentStepDuration
                    ?: 0))
            }
        } else {
            // 获取当前的时间 更新UI倒计数到当前时间
            updateUIByCurrentTime(duration.toLong())
            // 更新step当前countdown 到可恢复的位置
            val time = treatmentStepAdapter?.data?.get(currentStep)?.time
            time?.apply {
                val stepCountTime = time.toLong() - (faqTreatmentStatusBean?.currentStepDuration
                    ?: 0)
                requireView().findViewById<TextView>(R.id.currentTime).text =
                    getMinutesText(stepCountTime) + ":" + getSecondsText(stepCountTime)
            }
            // 停止定时
            pauseIntervalAndStopTreatment(false)
        }
    }
}
