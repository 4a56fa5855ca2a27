/*
 * Suspends while forwarding to readSetting after a write, and the read outcome is delivered only
 * through the supplied callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.common.model.Device

/**
 * next [readSetting]
 */
internal suspend fun DefaultTianiCommonRepository.readMotorModeNumber2OnWriteSuccess(
    device: Device,
    readCallback: BleReadCallback,
) {
    readSetting(device, readCallback)
}
