/*
 * Receives the BLE soft-version read and passes it, with the ntc1 and ntc2 captured at
 * construction, to the view model's error-log use case.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoapp.presentation.utils.Utils

class SoftVersionReadCallback(
    private val viewModel: UFOAdvancedViewModel,
    private val ntc1: Int,
    private val ntc2: Int
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray?) {
        // The firmware version arrives as hex-encoded ASCII
        viewModel.recordErrLogUseCase(
            ntc1,
            ntc2,
            Utils.hexToAscii(Utils.byte2String(data))
        )
    }

    /**
     * A failed read records no error log entry.
     */
    override fun onReadFailure(exception: BleException?) {
    }
}
