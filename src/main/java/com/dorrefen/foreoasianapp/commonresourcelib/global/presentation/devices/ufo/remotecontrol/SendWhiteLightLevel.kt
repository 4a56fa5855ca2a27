/*
 * Builds a light-power command from the level and the green and blue bytes, then writes it with
 * the caller's optional callback. The repository is picked by the device's UFO series.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.util.Log

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.model.Device

internal suspend fun sendWhiteLightLevel(
    readlevel: Byte,
    device: Device,
    greenbyte: Byte,
    bluebyte: Byte,
    model: GlobalCNRemoteControlViewModel,
    callback: BleWriteCallback?
) {
    // toInt() on a Byte is signed, so levels above 127 are logged as negative numbers.
    Log.e("RemoteControlViewModel", "setWhiteLightLevel: ${readlevel.toInt()}")
    val data = ConstantData.buildLightPowerCommand(device, readlevel, greenbyte, bluebyte)
    if (device.isUFO1Series()) {
        model.ufoRepository.writeLedPower(device, data, callback)
    } else if (device.isUFO2Series()) {
        // An unmatched device falls past every branch, so the built command is never written.
        model.ufo2Repository.writeLedPower(device, data, callback)
    } else if (device.isUFO3Series()) {
        // UFO 3 devices take the light command through the LED control characteristic
        model.ufo3Repository.writeLedControl(device, data, callback)
    }
}
