/*
 * Resumes a treatment from the stored status. A state of 0 restarts from index 0. Any other state,
 * or no status at all, continues the overall timer from the stored duration in milliseconds.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

private suspend fun FAQPanelCommonTreatmentFragment.resumeTreatmentInternal() {
    val statusBean = viewModel.readReadcanRecoverableTreatmentData()
    if (statusBean?.currentState == 0) {
        startTreatmentByIndex(0)
    } else {
        // devices run on internal state, continue running on app side.
        startTreatment((statusBean?.duration ?: 0) * 1000L, true)

        // start step
        val phaseNumber = statusBean?.currentStepIndex ?: 0
        // getOrNull skips the step timer when the stored step index is outside the adapter data.
        treatmentStepAdapter?.data?.getOrNull(phaseNumber)?.time?.let { time ->
            startStepCountDownTimer(
                time.toLong() - (statusBean?.currentStepDuration ?: 0),
            )
        }
    }

}
