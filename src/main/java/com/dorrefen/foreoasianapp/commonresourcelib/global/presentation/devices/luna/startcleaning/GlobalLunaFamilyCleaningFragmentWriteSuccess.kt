/*
 * Passes a successful BLE write's progress counts and written bytes to the optional callback,
 * which is skipped when null, then hides the fragment's full-screen loading.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleWriteCallback

internal fun notifyWriteSuccess(
    callback: BleWriteCallback?,
    current: Int,
    total: Int,
    justWrite: ByteArray?,
    fragment: GlobalLunaFamilyCleaningFragment
) {
    callback?.onWriteSuccess(current, total, justWrite)
    fragment.hideFullScreenLoading()
}
