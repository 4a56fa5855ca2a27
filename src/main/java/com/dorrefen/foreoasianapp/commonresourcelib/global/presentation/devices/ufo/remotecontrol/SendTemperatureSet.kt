/*
 * Sends the heating maximum and cooling minimum temperatures through the repository for the
 * device's UFO series. Series 1 uses a different write method than series 2 and 3, and an
 * unmatched device gets nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.model.Device

internal suspend fun sendTemperatureSet(
    device: Device,
    model: GlobalCNRemoteControlViewModel,
    temperatureHeatingMax: Int,
    temperatureCoolingMin: Int
) {
    when {
        device.isUFO1Series() -> {
            model.ufoRepository.writeTemperatureSet(
                device,
                temperatureHeatingMax,
                temperatureCoolingMin
            )
        }

        device.isUFO2Series() -> {
            // Series 2 and 3 take an extra flag, passed as false for both.
            model.ufo2Repository.writePtcTemperatureSet(
                device,
                temperatureHeatingMax,
                temperatureCoolingMin,
                false
            )
        }

        device.isUFO3Series() -> {
            model.ufo3Repository.writePtcTemperatureSet(
                device,
                temperatureHeatingMax,
                temperatureCoolingMin,
                false
            )
        }
    }
}
