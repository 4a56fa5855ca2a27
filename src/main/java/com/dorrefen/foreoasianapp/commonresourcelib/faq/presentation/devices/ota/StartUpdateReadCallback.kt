/*
 * Reads the software revision before changeA2B and stores it when it is non-empty. changeA2B runs
 * whether the read succeeds or fails.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

internal class StartUpdateReadCallback(
    private val model: FAQOtaViewModel,
    private val bleDevice: BleDevice,
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        val string = String(data)
        if (string.isNotEmpty()) model.deviceSoftwareRevision = string
        model.changeA2B(bleDevice)
    }

    override fun onReadFailure(exception: BleException?) {
        // A failed read does not block the change, and the earlier revision is kept.
        model.changeA2B(bleDevice)
    }
}
