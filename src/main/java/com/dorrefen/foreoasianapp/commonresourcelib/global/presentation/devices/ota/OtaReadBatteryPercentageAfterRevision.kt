/*
 * Suspending hook that just calls readBatteryPercentage; the revision read callback launches it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

suspend fun GlobalOtaViewModel.readBatteryPercentageAfterRevision() {
    readBatteryPercentage()
}
