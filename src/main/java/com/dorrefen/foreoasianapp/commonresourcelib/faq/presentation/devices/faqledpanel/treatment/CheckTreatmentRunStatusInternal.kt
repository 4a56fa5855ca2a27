package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.widget.TextView

import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQMessageStatus

private suspend fun FAQPanelCommonTreatmentFragment.checkTreatmentRunStatusInternal() {
    val statusBean = viewModel.readReadcanRecoverableTreatmentData()
    // A null status bean fails this check and falls into the else branch, which uses phase 0 and
    // zero times.
    if (statusBean?.currentState == 0) {
        // treatment already finished on the device
        navigateBack(isAutoCompleted = true)
    } else {
        val phaseNumber = statusBean?.currentStepIndex ?: 0
        viewModel.massagePhaseEvent.value = MassageProgramPhase(phaseNumber)

        // show remaining time
        val currentTime = (statusBean?.totalTime ?: 0) - (statusBean?.duration ?: 0)
        val timmerTV = requireView().findViewById<TextView>(R.id.currentTime)
        // Remaining time is total minus elapsed. For example, totalTime 600 and duration 150 show
        // 450. Missing values count as 0.
        timmerTV.text = formatTime(currentTime.toLong())
        // Any state other than 1, including a missing bean, is treated as paused.
        if (statusBean?.currentState == 1) {
            // devices run on internal state, continue running on app side.
            startTreatment((statusBean?.duration ?: 0) * 1000L, null)

            // start step
            treatmentStepAdapter?.data?.get(phaseNumber)?.time?.let { time ->
                startStepCountDownTimer(
                    time.toLong() - (statusBean?.currentStepDuration ?: 0),
                )
            }
        } else {
            // User has paused the treatment, we just update the data and warning user current state.
            viewModel.runState.postValue(FAQMessageStatus.STATE_PAUSE)
        }
    }
}
