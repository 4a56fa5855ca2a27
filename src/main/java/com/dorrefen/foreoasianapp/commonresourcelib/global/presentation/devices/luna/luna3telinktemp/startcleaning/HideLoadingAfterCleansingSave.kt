/*
 * Ends the cleansing save flow by hiding the fragment's full-screen loading indicator; it takes no
 * other action.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

internal suspend fun GlobalTelinkLuna3PlusCleaningFragment.hideLoadingAfterCleansingSave() {
    hideFullScreenLoading()
}
