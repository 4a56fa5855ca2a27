/*
 * Delegates straight to readSetting with the same device and callback, so the value read after the
 * write arrives only through that callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.common.model.Device

internal suspend fun DefaultTianiCommonRepository.getMotorContinueModeParametersOnWriteSuccess(
    device: Device,
    readCallback: BleReadCallback,
) {
    // Get the data after writing success.
    readSetting(device, readCallback)
}
