/*
 * Routes a prebuilt motor mode and speed command to the repository matching the device's UFO
 * series, checking series 1, then 2, then 3.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device

suspend fun setMotorModeAndSpeed(
    device: Device,
    model: GlobalUfoRemoteControlViewModel,
    sendBytes: ByteArray,
) {
    // The first matching check wins; a device in none of the three series gets no write and no
    // error.
    when {
        device.isUFO1Series() -> {
            model.ufoRepository.setMotorModeAndSpeed(
                device,
                sendBytes
            )
        }
        device.isUFO2Series() -> {
            model.ufo2Repository.setMotorModeAndSpeed(
                device,
                sendBytes
            )
        }
        device.isUFO3Series() -> {
            model.ufo3Repository.setMotorModeAndSpeed(
                device,
                sendBytes
            )
        }
    }
}
