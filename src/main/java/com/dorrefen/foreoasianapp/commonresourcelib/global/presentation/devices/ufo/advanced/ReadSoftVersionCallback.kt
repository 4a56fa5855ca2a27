/*
 * Turns a software-version read into an error-log upload, passing on the two NTC readings given at
 * construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils

class ReadSoftVersionCallback(private val model: GlobalUFOAdvancedViewModel, private val ntc1: Int, private val ntc2: Int) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray?) {
        // The raw bytes are converted to a hex string and then to ASCII before being logged.
        model.recordErrLogUseCase(ntc1, ntc2, Utils.hexToAscii(Utils.byte2String(data)))
    }

    override fun onReadFailure(exception: BleException?) {

    }
}
