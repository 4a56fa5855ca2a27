/*
 * Reads the PTC temperature setting only for Ufo2 devices, passing results to
 * PtcTemperatureReadCallback.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.dorrefen.common.model.DeviceType

suspend fun UFOAdvancedViewModel.readPtcTemperatureSet() {
    if (device.deviceType == DeviceType.Ufo2)
        ufo2DeviceRepository.readPtcTemperatureSet(device, PtcTemperatureReadCallback(this))

}
