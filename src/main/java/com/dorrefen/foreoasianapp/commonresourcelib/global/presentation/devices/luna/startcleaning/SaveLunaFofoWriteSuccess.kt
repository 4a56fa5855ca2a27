/*
 * Reports a successful write to the optional callback with its current, total and written bytes,
 * then closes the full-screen loading overlay.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleWriteCallback

/**  ️ ✯ saveLunaFofoCleansingData 写入成功 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveLunaFofoWriteSuccess(
    callback: BleWriteCallback?,
    current: Int,
    total: Int,
    justWrite: ByteArray?
){
    //callback success
    callback?.onWriteSuccess(current, total, justWrite)

    // Reached only after the callback returns normally; a throwing callback leaves the overlay
    // shown.
    hideFullScreenLoading()
}
