/*
 * Suspends 5000 ms before disconnectAllDevice; cancelling during the delay skips the disconnect.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import kotlinx.coroutines.delay

suspend fun GlobalOtaViewModel.disconnectAllDeviceAfterDelay() {
    delay(5000L)
    disconnectAllDevice()
}
