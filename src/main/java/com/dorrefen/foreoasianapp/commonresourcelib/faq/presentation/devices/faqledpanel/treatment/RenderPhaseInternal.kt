/*
 * Handles a program phase by setting up that step's audio player. Negative phase numbers are
 * ignored, and so are phases with no audio path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import com.dorrefen.common.model.luna3.MassageProgramPhase

private suspend fun FAQPanelCommonTreatmentFragment.renderPhaseInternal(phase: MassageProgramPhase) {
    val position = phase.phaseNumber
    // ignore invalid phases
    if (position < 0) {
        return
    }

    // start playing audio for new action
    val code = viewModel.getAudioFilePathTrackForIndex(position)
    if (code != null) {
        mediaManager.setupStepAudioPlayer(code)
    }
}
