/*
 * Forwards a BLE read reply to the view model's error-log use case, after converting its bytes to
 * a hex string and then to ASCII, together with the two NTC values fixed at construction.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoapp.presentation.utils.Utils

private class RecordErrLogReadCallback(
    private val viewModel: UfoMaskSetViewModel,
    private val ntc1: Int,
    private val ntc2: Int
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        viewModel.recordErrLogUseCase(
            ntc1,
            ntc2,
            Utils.hexToAscii(Utils.byte2String(data))
        )
    }

    override fun onReadFailure(exception: BleException) {}
}
