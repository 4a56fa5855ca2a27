/*
 * Marks the OTA as completed for the connected device's MAC and for mDevice's MAC, each only when
 * present. If both are set, the repository is called twice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

internal suspend fun updateCurrentFirmwareVersionAfterOad(viewModel: FAQOtaViewModel) {
    viewModel.connectedDevice?.let { device ->
        viewModel.otaRepository.otaCompletedUpdateCurrentFirmwareVersionByMac(device.mac)
    }
    viewModel.mDevice?.mac?.let { mac ->
        viewModel.otaRepository.otaCompletedUpdateCurrentFirmwareVersionByMac(mac)
    }
}
