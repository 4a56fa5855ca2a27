/*
 * Suspends while passing the device and read callback straight to readSetting on the given
 * repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.common.model.Device

internal suspend fun readOfflineUseTimeOnWriteSuccess(lelo: DefaultTianiCommonRepository, device: Device, callback: BleReadCallback) {
    lelo.readSetting(device, callback)
}
