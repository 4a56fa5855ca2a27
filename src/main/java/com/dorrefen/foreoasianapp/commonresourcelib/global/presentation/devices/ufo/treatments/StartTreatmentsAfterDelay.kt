/*
 * Starts the given treatment on the fragment after a 1200 ms delay inside the caller's coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import kotlinx.coroutines.delay

internal suspend fun startTreatmentsAfterDelay(
    fragment: GlobalUFOTreatmentsFragment,
    treatmentsItem: UfoTreatmentsItem
) {
    // Cancelling the calling coroutine during this wait means the treatment never starts.
    delay(1200)
    fragment.startTreatments(treatmentsItem)
}
