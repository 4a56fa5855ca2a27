/*
 * Sends the expected temperature and its value code to the device only when it is UFO2 series;
 * other devices get nothing written.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

suspend fun UFOAdvancedViewModel.writePtcTemperatureSetIfUfo2Series(
    temperatureExpected: Int,
    temperatureValueCode: Int
) {
    if (device.isUFO2Series()) {
        ufo2DeviceRepository.writePtcTemperatureSet(
            device,
            temperatureExpected,
            temperatureValueCode
        )
    }
}
