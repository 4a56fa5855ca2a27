/*
 * Suspends for one second and then calls changeA2B on the same device.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.delay

suspend fun OtaViewModel.changeA2BAfterDelay(bleDevice: BleDevice) {
    delay(1000L)
    changeA2B(bleDevice)
}
