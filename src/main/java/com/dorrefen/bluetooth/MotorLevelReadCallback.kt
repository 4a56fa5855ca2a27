/*
 * Parses the read bytes with MotorSpeed.fromByteToSpeedLevel, using argument 1 for the pattern
 * value and 6 for the motor value, into class-level CommonDevice fields shared by all devices.
 * Null results become 0, and failures are ignored.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.f1s.MotorSpeed

class MotorLevelReadCallback : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        CommonDevice.bearSeriesMotorPatternValue = MotorSpeed.fromByteToSpeedLevel(
            data,
            1
        ) ?: 0
        CommonDevice.bearSeriesMotorValue = MotorSpeed.fromByteToSpeedLevel(
            data,
            6
        ) ?: 0
    }

    override fun onReadFailure(exception: BleException?) {
    }
}
