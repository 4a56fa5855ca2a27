/*
 * Builds a light power command from the progress value and the green and blue bytes, then writes
 * it through the repository for the device's UFO series, passing the optional write callback
 * along.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.util.Log
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.model.Device

suspend fun setWhiteLightLevel(
    progress: Byte,
    device: Device,
    mGreenByte: Byte,
    mBlueByte: Byte,
    model: GlobalUfoRemoteControlViewModel,
    mCallback: BleWriteCallback?
) {
    Log.e("RemoteControlViewModel", "setWhiteLightLevel: $progress")
    val sendBytes = ConstantData.buildLightPowerCommand(
        device,
        progress,
        mGreenByte,
        mBlueByte
    )

    // Series 1 and 2 use writeLedPower while series 3 uses writeLedControl; a device in none of
    // the series sends nothing, so the callback is never handed on.
    when {
        device.isUFO1Series() -> {
            model.ufoRepository.writeLedPower(
                device,
                sendBytes,
                mCallback
            )
        }
        device.isUFO2Series() -> {
            model.ufo2Repository.writeLedPower(
                device,
                sendBytes,
                mCallback
            )
        }
        device.isUFO3Series() -> {
            model.ufo3Repository.writeLedControl(
                device,
                sendBytes,
                mCallback
            )
        }
    }
}
