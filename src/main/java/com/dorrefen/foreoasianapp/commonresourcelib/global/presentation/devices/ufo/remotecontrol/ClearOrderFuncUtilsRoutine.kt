/*
 * Clears pending order state through the repository that matches the device's UFO series, then
 * waits 300 ms and runs the caller's block on the main dispatcher.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun GlobalUfoRemoteControlViewModel.clearOrderFuncUtilsRoutine(device: Device, block: () -> Unit) {
    if (device.isUFO1Series()) {
        ufoRepository.clearOrderFuncUtils(device)
    } else if (device.isUFO2Series()) {
        ufo2Repository.clearOrderFuncUtils(device)
    } else if (device.isUFO3Series()) {
        ufo3Repository.clearOrderFuncUtils(device)
    }

    // This runs even when no series matched, so block is always invoked.
    delay(300)

    withContext(Dispatchers.Main) {
        block()
    }
}
