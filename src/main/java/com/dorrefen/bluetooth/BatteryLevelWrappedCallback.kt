/*
 * Wraps a notify callback and passes each event to the wrapped callback first, then to every
 * monitor in the device's commonDeviceMonitors. Subscription success or failure reaches the
 * monitors as true or false, and each changed value is parsed into a BatteryLevel before the
 * monitors get it.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel

class BatteryLevelWrappedCallback(
    private val callback: BleNotifyCallback,
    private val device: CommonDevice
) : BleNotifyCallback() {

    override fun onNotifySuccess() {
        callback.onNotifySuccess()
        device.commonDeviceMonitors.forEach {
            it.batteryLevelSubscribeUpdated(true)
        }
    }

    override fun onNotifyFailure(exception: BleException?) {
        callback.onNotifyFailure(exception)
        device.commonDeviceMonitors.forEach {
            it.batteryLevelSubscribeUpdated(false)
        }
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        callback.onCharacteristicChanged(data)
        val batterLevel = BatteryLevel.from(data)
        device.commonDeviceMonitors.forEach {
            it.batteryLevelUpdated(batterLevel)
        }
    }
}
