/*
 * Sends a motor mode-and-speed payload through the model's repository for the device's UFO series,
 * passing the bytes through unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device

internal suspend fun sendMotorModeAndSpeed(
    device: Device,
    model: GlobalCNRemoteControlViewModel,
    motorValue: ByteArray
) {
    // A device in none of the three series matches no branch, so nothing is sent.
    when {
        device.isUFO1Series() -> {
            model.ufoRepository.setMotorModeAndSpeed(device, motorValue)
        }

        device.isUFO2Series() -> {
            model.ufo2Repository.setMotorModeAndSpeed(device, motorValue)
        }

        device.isUFO3Series() -> {
            model.ufo3Repository.setMotorModeAndSpeed(device, motorValue)
        }
    }
}
