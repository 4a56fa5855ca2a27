/*
 * Handles a BLE read reply during OTA: a non-empty reply becomes the view model's software
 * revision, and both success and failure then pass the same device to changeA2B.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

class GlobalOtaReadCallback(
    private val viewModel: GlobalOtaViewModel,
    private val bleDevice: BleDevice
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray) {
        // The bytes are decoded with the platform default charset, and an empty reply leaves the
        // earlier revision unchanged.
        val revision = String(data)
        if (revision.isNotEmpty()) {
            viewModel.deviceSoftwareRevision = revision
        }
        viewModel.changeA2B(bleDevice)
    }

    override fun onReadFailure(exception: BleException?) {
        viewModel.changeA2B(bleDevice)
    }

}
