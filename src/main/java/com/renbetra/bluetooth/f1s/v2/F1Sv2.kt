/*
 * Device class for the second protocol version. During service discovery it stores five
 * characteristics, matched by UUID, in fields inherited from F1Common. It also supplies a buffered
 * channel for MotorSpeedData. If a UUID appears twice, the later match overwrites the earlier one,
 * and the parent's discovery handling runs only after the fields are set. The UUID constants are
 * public, so other code can compare against them.
 */
package com.renbetra.bluetooth.f1s.v2

import android.content.Context
import android.util.Log
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.f1s.device.MotorSpeedData
import com.renbetra.bluetooth.f1s.common.F1Common
import kotlinx.coroutines.channels.Channel

open class F1Sv2(context: Context, bleDevice: BleDevice) : F1Common(context, bleDevice) {

    companion object {
        /**
         * Each short id is passed to UUIDUtils.characteristicUuid, and the result is compared with
         * each characteristic's uuid in onServicesDiscovered.
         */
        val ACCELEROMETER_UUID = UUIDUtils.characteristicUuid("0a0c")
        val REMOTE_CONTROL_UUID = UUIDUtils.characteristicUuid("0a11")
        val SECURITY_ACCESS_UUID = UUIDUtils.characteristicUuid("0a10")
        val MODE = UUIDUtils.characteristicUuid("0a1a")
        val CUSTOM_MODE = UUIDUtils.characteristicUuid("fff2")
    }

    /**
     * Sends suspend only once the default buffer is full. The same instance is returned every time.
     */
    override val motorSpeedDataChannel = Channel<MotorSpeedData>(
        capacity = Channel.BUFFERED
    )

    /**
     * The fields are assigned first and super is called last, so the parent sees them filled, and
     * characteristics with any other UUID are skipped.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        Log.i("connectDevice", "F1S onServicesDiscovered")
        for (service in services) {
            for (characteristic in service.characteristics) {
                when (characteristic.uuid) {
                    ACCELEROMETER_UUID -> accelerometerCharacteristic = characteristic
                    REMOTE_CONTROL_UUID -> remoteControlCharacteristic = characteristic
                    SECURITY_ACCESS_UUID -> securityAccessCharacteristic = characteristic
                    MODE -> modeCharacteristic = characteristic
                    CUSTOM_MODE -> customModeCharacteristic = characteristic
                }
            }
        }
        super.onServicesDiscovered(services)
    }
}
