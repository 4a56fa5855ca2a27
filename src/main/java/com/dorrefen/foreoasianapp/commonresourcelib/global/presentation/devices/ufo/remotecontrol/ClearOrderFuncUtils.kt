/*
 * Sends a clear-order command through the repository matching the device's UFO series, then runs
 * the caller's block on the main thread. A device in none of the three series still gets the wait
 * and the block.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun GlobalCNRemoteControlViewModel.clearOrderFuncUtilsBody(device: Device, block: () -> Unit) {
    if (device.isUFO1Series()) {
        ufoRepository.clearOrderFuncUtils(device)
    } else if (device.isUFO2Series()) {
        ufo2Repository.clearOrderFuncUtils(device)
    } else if (device.isUFO3Series()) {
        ufo3Repository.clearOrderFuncUtils(device)
    }
    // Suspends the coroutine for 300 ms, without blocking the thread, before the block runs.
    delay(300)
    withContext(Dispatchers.Main) {
        block.invoke()
    }
}
