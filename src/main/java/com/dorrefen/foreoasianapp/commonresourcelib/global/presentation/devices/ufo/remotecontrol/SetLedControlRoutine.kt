/*
 * Sends an LED control byte through the repository that matches the device's UFO series. Checks
 * run UFO1, UFO2, then UFO3, and a device in none of these gets nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device

internal suspend fun GlobalUfoRemoteControlViewModel.setLedControlRoutine(device: Device, value: Byte) {
    if (device.isUFO1Series()) {
        ufoRepository.setLedControl(device, value)
    } else if (device.isUFO2Series()) {
        ufo2Repository.setLedControl(device, value)
    } else if (device.isUFO3Series()) {
        ufo3Repository.setLedControl(device, value)
    }
}
