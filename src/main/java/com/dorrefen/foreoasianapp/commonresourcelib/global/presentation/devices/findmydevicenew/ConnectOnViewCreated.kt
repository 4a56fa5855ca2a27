/*
 * Starts the device flow when the view is created. An already-connected device gets a usage-log
 * read. Every other case goes through doConnectCheck, with a connect callback and a delayed
 * pop-back callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import kotlinx.coroutines.launch

internal suspend fun FindMyDeviceFragment.connectOnViewCreated(device: Device) {
    // A connected device whose OTA result is true or null falls through to the connect check
    // below.
    if (BleManager.getInstance().isConnected(device.mac)) {
        val isOta = viewModel.isOtaStatus(device)
        // already connected and not in OTA: read the usage log instead of connecting
        if (isOta == false) {
            viewModel.readUsageLogEvent.value = true
            return
        }
    }

    doConnectCheck({
        viewModel.connectDevice(args.functionNameKey)
    }, {
        // Runs popBackAfterDelay in a new coroutine on the fragment's lifecycleScope.
        lifecycleScope.launch { popBackAfterDelay() }
    })
}
