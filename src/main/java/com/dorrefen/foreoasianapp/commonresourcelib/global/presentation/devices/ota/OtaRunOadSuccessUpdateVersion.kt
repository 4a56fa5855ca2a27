package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

/**
 * Both devices are updated independently, so a mac shared by connectedDevice and mDevice is
 * updated twice.
 */
suspend fun GlobalOtaViewModel.runOadSuccessUpdateVersion() {
    // update the firmware version recorded for the connected device
    val device = connectedDevice
    device?.let {
        otaRepository.otaCompletedUpdateCurrentFirmwareVersionByMac(device.mac)
    }
    // and for the current device, if it has a mac address
    val disconnectDevice = mDevice
    disconnectDevice?.let {
        disconnectDevice.mac?.let {
            otaRepository.otaCompletedUpdateCurrentFirmwareVersionByMac(it)
        }
    }
}
