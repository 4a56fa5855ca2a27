/*
 * Waits five seconds, then initialises the device and queries all treatments through the
 * fragment's view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import kotlinx.coroutines.delay

internal suspend fun initDeviceAfterDelay(fragment: GlobalUFOTreatmentsFragment) {
    // Cancelling the calling coroutine during this wait skips both the device initialisation and
    // the query.
    delay(5000)

    fragment.mViewModelGlobal.initDevice(fragment.device, fragment.treatmentId)
    // The two lambdas show and hide the full-screen loading overlay around the query.
    fragment.mViewModelGlobal.queryAllTreatments(
        { fragment.showFullScreenLoading() },
        { fragment.hideFullScreenLoading() }
    )
}
