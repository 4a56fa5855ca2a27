/*
 * Writes a PTC control payload through the model's repository for the device's UFO series, with
 * the bytes unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device

internal suspend fun sendPtcControl(
    device: Device,
    model: GlobalCNRemoteControlViewModel,
    ptcValue: ByteArray
) {
    // If no series check matches, the call returns without writing.
    when {
        device.isUFO1Series() -> {
            model.ufoRepository.writePtcControl(device, ptcValue)
        }

        device.isUFO2Series() -> {
            model.ufo2Repository.writePtcControl(device, ptcValue)
        }

        device.isUFO3Series() -> {
            model.ufo3Repository.writePtcControl(device, ptcValue)
        }
    }
}
