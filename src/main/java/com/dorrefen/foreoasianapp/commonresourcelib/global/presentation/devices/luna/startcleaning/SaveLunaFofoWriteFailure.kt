/*
 * Reports a failed write to the optional callback and then closes the full-screen loading overlay;
 * a null callback only skips the report.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

/**  ️ ✯ saveLunaFofoCleansingData 写入失败 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveLunaFofoWriteFailure(
    callback: BleWriteCallback?,
    exception: BleException?
){
    //callback failure
    callback?.onWriteFailure(exception)

    hideFullScreenLoading()
}
