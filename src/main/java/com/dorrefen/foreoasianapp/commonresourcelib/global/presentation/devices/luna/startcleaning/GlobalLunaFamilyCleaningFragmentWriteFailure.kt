/*
 * Reports a failed BLE write to the optional callback, which is skipped when null, then hides the
 * fragment's full-screen loading in either case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

internal fun notifyWriteFailure(
    callback: BleWriteCallback?,
    exception: BleException?,
    fragment: GlobalLunaFamilyCleaningFragment
) {
    callback?.onWriteFailure(exception)
    fragment.hideFullScreenLoading()
}
