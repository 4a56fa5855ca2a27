/*
 * Forwards an LED value to the repository matching the device's UFO series. A device in none of
 * the three series gets no command.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device

internal suspend fun GlobalCNRemoteControlViewModel.setLedControlBody(device: Device, lightValue: Byte) {
    if (device.isUFO1Series()) {
        ufoRepository.setLedControl(device, lightValue)
    } else if (device.isUFO2Series()) {
        ufo2Repository.setLedControl(device, lightValue)
    } else if (device.isUFO3Series()) {
        ufo3Repository.setLedControl(device, lightValue)
    }
}
