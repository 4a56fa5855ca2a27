/*
 * Reads the device software version over BLE and forwards it, together with the NTC values it was
 * built with, to the view model's error log recording.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils

class SoftVersionReadCallback(
    private val viewModel: GlobalUfoMaskSetViewModel,
    private val ntc1: Int,
    private val ntc2: Int
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray) {
        // The raw bytes become a hex string, which is then decoded to ASCII to form the version
        // text.
        viewModel.recordErrLogUseCase(ntc1, ntc2, Utils.hexToAscii(Utils.byte2String(data)))
    }

    override fun onReadFailure(exception: BleException) {
    }

}
