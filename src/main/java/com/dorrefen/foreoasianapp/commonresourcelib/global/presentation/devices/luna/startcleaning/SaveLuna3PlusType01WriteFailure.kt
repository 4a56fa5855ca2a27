/*
 * On a failed BLE write, hands the exception to the caller's optional callback, then hides the
 * fragment's full-screen loading overlay.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

/**  ️ ✯ saveLuna3PlusSoftVersionType01CleansingData 写入失败 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveLuna3PlusType01WriteFailure(
    callback: BleWriteCallback?,
    exception: BleException?
){
    callback?.onWriteFailure(exception)

    // If the callback throws, this line is not reached and the overlay stays shown.
    hideFullScreenLoading()
}
