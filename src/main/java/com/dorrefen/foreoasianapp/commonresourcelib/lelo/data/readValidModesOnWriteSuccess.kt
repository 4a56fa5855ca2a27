/*
 * Suspends while forwarding the device and read callback unchanged to readSetting on the given
 * repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.common.model.Device

internal suspend fun readValidModesOnWriteSuccess(lelo: DefaultTianiCommonRepository, device: Device, callback: BleReadCallback) {
    lelo.readSetting(device, callback)
}
