/*
 * Handles a BLE read by turning the returned bytes into hex text and then into ASCII through
 * Utils. It passes that text as the version, together with the two readings fixed at construction,
 * to the view model's error-log recording. A failed read does nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils

internal class ReadSoftVersionCallback(val viewModel: GlobalCNRemoteControlViewModel,
                                        val ntc1: Int,
                                        val ntc2: Int
                                        ) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        viewModel.recordErrLogUseCase(
            ntc1,
            ntc2,
            Utils.hexToAscii(Utils.byte2String(data))
        )
    }

    override fun onReadFailure(exception: BleException?) {
    }
}
