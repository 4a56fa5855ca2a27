package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException

/**
 * Forwards read results to [callback] and stores a successful read as the firmware revision of [device].
 */
class FirmwareRevisionReadCallback(
    private val callback: BleReadCallback?,
    private val device: CommonDevice
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        callback?.onReadSuccess(data)
        // Runs after the outer callback, so that callback still sees the previous firmwareRevision
        // on the device.
        device.firmwareRevision = FirmwareRevision.from(data)
    }

    override fun onReadFailure(exception: BleException) {
        callback?.onReadFailure(exception)
    }
}
