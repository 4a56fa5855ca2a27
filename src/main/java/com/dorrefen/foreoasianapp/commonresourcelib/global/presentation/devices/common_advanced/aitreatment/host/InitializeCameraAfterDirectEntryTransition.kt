package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import kotlinx.coroutines.delay

/**
 * Waits briefly before binding the camera preview use case.
 */
private suspend fun GlobalAICommonTreatmentFragment.initializeCameraAfterDirectEntryTransition() {
    // Gives the entry transition 300 ms to finish before the preview is bound.
    delay(300L)
    updateBindPreviewUseCase()
}
