/*
 * Renders the treatment list on the fragment, pausing 300 ms first unless this is the list's first
 * load.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import kotlinx.coroutines.delay

internal suspend fun renderTreatmentsAfterDelay(
    fragment: GlobalUFOTreatmentsFragment,
    treatments: List<SelectUfoTreatmentsItem>?
) {
    if (!fragment.isRecycleViewFirstLoad) {
        delay(300)
    }
    // A null list throws NullPointerException here instead of rendering.
    fragment.renderTreatments(treatments!!)
}
