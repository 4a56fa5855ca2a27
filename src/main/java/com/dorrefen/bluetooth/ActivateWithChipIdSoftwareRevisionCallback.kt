/*
 * Stores the software revision parsed from the read bytes on the device; read failures are
 * ignored, leaving the previous value.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException

class ActivateWithChipIdSoftwareRevisionCallback(
    private val device: CommonDevice,
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        device.softwareRevision = SoftwareRevision.from(data)
    }

    override fun onReadFailure(exception: BleException?) {
    }
}
