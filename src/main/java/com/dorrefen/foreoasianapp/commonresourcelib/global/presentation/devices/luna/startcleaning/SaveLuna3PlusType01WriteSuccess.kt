/*
 * On a successful BLE write, passes the progress counts and written bytes unchanged to the
 * optional callback, then hides the loading overlay.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleWriteCallback

/**  ️ ✯ saveLuna3PlusSoftVersionType01CleansingData 写入成功 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveLuna3PlusType01WriteSuccess(
    callback: BleWriteCallback?,
    current: Int,
    total: Int,
    justWrite: ByteArray?
){
    callback?.onWriteSuccess(current, total, justWrite)

    // Runs on every success report, so if a write is reported packet by packet, the overlay closes
    // at the first packet.
    hideFullScreenLoading()
}
