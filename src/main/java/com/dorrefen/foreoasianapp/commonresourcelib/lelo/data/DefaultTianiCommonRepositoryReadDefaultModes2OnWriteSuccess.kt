/*
 * Forwards the device and callback to readSetting, so the value read after the write reaches the
 * caller only through that callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.common.model.Device

internal suspend fun DefaultTianiCommonRepository.readDefaultModes2OnWriteSuccess(
    device: Device,
    readCallback: BleReadCallback,
) {
    // Get the data after writing success.
    readSetting(device, readCallback)
}
