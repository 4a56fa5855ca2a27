/*
 * After a successful OAD run, updates the stored firmware version by MAC in the repository. It
 * does this for connectedDevice and for mDevice, and skips either one when it is null.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

internal class OtaRunOadSuccessUpdateVersion(
    private val listener: OtaViewModel.OtaOadListener
) {

    suspend operator fun invoke() {
        listener.viewModel.connectedDevice?.let { connectedDevice ->
            // 异步方式
            listener.viewModel.otaRepository.otaCompletedUpdateCurrentFirmwareVersionByMac(
                connectedDevice.mac
            )
        }
        // Runs independently of the block above, so the same MAC may be updated twice.
        listener.viewModel.mDevice?.mac?.let { macAddress ->
            // 异步方式
            listener.viewModel.otaRepository.otaCompletedUpdateCurrentFirmwareVersionByMac(
                macAddress
            )
        }
    }
}
