/*
 * Rebuilds a treatment from the saved status, either restarting at step zero or restarting its
 * timer and the counter for the current step.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

internal suspend fun resumeTreatmentLambda(fragment: FAQCommonTreatmentFragment, needRewriteTreatment: Boolean) {
    val status = fragment.mViewModelGlobal.readFaqTreatmentStatusBean()
    // State 0: restart from the first step instead of resuming
    if (status?.currentState == 0) {
        fragment.startTreatmentByIndex(0, true)
        return
    }

    if (needRewriteTreatment)
        fragment.mViewModelGlobal.rewriteTreatment()

    val stepDuration = status?.duration ?: 0
    fragment.startTreatment(stepDuration.toLong() * 1000L, true, false)

    val stepIndex = status?.currentStepIndex ?: 0
    val stepData = fragment.treatmentStepAdapter?.data?.get(stepIndex)
    stepData?.time?.let {
        // The counter gets the step's time minus the time already spent, so 60 − 25 gives 35, and
        // nothing happens if the adapter or the step data is absent.
        fragment.initStepCounter(it.toLong() - (status?.currentStepDuration ?: 0))
    }
}
