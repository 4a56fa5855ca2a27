/*
 * Waits five seconds, then asks the listener's view model to disconnect every device.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import kotlinx.coroutines.delay

internal class OtaDisconnectAllDeviceAfterDelay(
    private val listener: OtaViewModel.OtaOadListener
) {

    suspend operator fun invoke() {
        delay(5000)
        listener.viewModel.disconnectAllDevice()
    }
}
