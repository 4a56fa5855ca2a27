/*
 * Picks the idle setup path. With no special mark, it requests the treatment's video and writes
 * the treatment to the device. Otherwise it checks the run status.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

internal suspend fun FAQPanelCommonTreatmentFragment.runTreatmentIdleSetUpAndAutoRun() {
    val specialMark = commonArgs?.specialMark
    if (specialMark.isNullOrBlank()) {
        // Skipped when the treatment is null, but the write below still runs.
        treatment?.toMediaContent()?.let(viewModel::getMassageVideo)
        viewModel.writeTreatmentToDevice()
    } else {
        checkTreatmentRunStatus()
        // Clearing makes the mark one-shot, so later calls take the first branch.
        commonArgs?.specialMark = null
    }
}
