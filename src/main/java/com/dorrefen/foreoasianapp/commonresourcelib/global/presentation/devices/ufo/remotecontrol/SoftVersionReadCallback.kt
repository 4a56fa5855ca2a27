/*
 * Handles a BLE read of the software version. The bytes become hex text and then ASCII, and go
 * with the ntc readings given at construction to the view model's error-log use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils

internal class SoftVersionReadCallback(private val viewModel: GlobalUfoRemoteControlViewModel,
                                       private val ntc1: Int,
                                       private val ntc2: Int): BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        viewModel.recordErrLogUseCase(ntc1, ntc2, Utils.hexToAscii(Utils.byte2String(data)))
    }

    /**
     * A failed read reports nothing.
     */
    override fun onReadFailure(exception: BleException?) {
    }
}
