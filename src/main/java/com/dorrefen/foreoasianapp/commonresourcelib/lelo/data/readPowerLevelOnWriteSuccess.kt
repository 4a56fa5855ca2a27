/*
 * Suspends while handing the device and read callback directly to readSetting on the supplied
 * repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.common.model.Device

internal suspend fun readPowerLevelOnWriteSuccess(lelo: DefaultTianiCommonRepository, device: Device, callback: BleReadCallback) {
    lelo.readSetting(device, callback)
}
