/*
 * Sends prebuilt PTC control bytes, unchanged, to the repository for the device's UFO series.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device

suspend fun writePtcControl(
    device: Device,
    model: GlobalUfoRemoteControlViewModel,
    sendBytes: ByteArray,
) {
    // Checks run in series order and the first match wins; an unmatched device drops the command
    // silently.
    when {
        device.isUFO1Series() -> {
            model.ufoRepository.writePtcControl(
                device,
                sendBytes
            )
        }
        device.isUFO2Series() -> {
            model.ufo2Repository.writePtcControl(
                device,
                sendBytes
            )
        }
        device.isUFO3Series() -> {
            model.ufo3Repository.writePtcControl(
                device,
                sendBytes
            )
        }
    }
}
