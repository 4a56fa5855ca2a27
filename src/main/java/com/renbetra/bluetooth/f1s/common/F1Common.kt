/*
 * Binds a device's discovered BLE characteristics to the named characteristic slots it inherits,
 * by matching each characteristic's UUID against a fixed set of short ids, then lets the base
 * class continue discovery handling. It also offers a write to the usage-log characteristic and a
 * buffered channel for motor speed readings.
 */
package com.renbetra.bluetooth.f1s.common

import android.content.Context
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.f1s.device.MotorSpeedData
import kotlinx.coroutines.channels.Channel

@Suppress("SpellCheckingInspection", "unused", "UNUSED_PARAMETER")
open class F1Common(context: Context, bleDevice: BleDevice) : CommonDevice(context, bleDevice) {

    /**
     * Each UUID is built from a short hexadecimal id through UUIDUtils. Discovered characteristics
     * are compared against these by equality.
     */
    companion object {
        val MOTOR_CONTROL_UUID = UUIDUtils.characteristicUuid("fff1")
        val OTA_UUID = UUIDUtils.characteristicUuid("0a08")
        val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("0a00")
        val HALL_UUID = UUIDUtils.characteristicUuid("0aa3")
        val PRESSURE_UUID = UUIDUtils.characteristicUuid("0a0a")
        val LENGTH_UUID = UUIDUtils.characteristicUuid("0a0b")
        val BUTTON_UUID = UUIDUtils.characteristicUuid("0aa4")
    }

    /**
     * With Channel.BUFFERED, the channel holds up to the default buffer size, which is 64
     * elements. Once the buffer is full, senders suspend until receivers catch up.
     */
    override val motorSpeedDataChannel = Channel<MotorSpeedData>(Channel.BUFFERED)

    fun writeUsageLog(data: ByteArray, callback: BleWriteCallback?) {
        // If usageLogCharacteristic is null, the safe call yields null, and toString() turns that
        // into the string "null". That string is then passed to write as the UUID.
        write(usageLogCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * Discovered all supported services/characteristics
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        for (service in services) {
            for (characteristic in service.characteristics) {
                // The when has no else branch, so characteristics with unknown UUIDs are ignored.
                // If a UUID appears more than once across services, the last one seen overwrites
                // the earlier ones.
                when (characteristic.uuid) {
                    MOTOR_CONTROL_UUID -> motorControlCharacteristic = characteristic
                    OTA_UUID -> oTACharacteristic = characteristic
                    BATTERY_VOLTAGE_UUID -> batteryVoltageCharacteristic = characteristic
                    HALL_UUID -> hallCharacteristic = characteristic
                    PRESSURE_UUID -> pressureCharacteristic = characteristic
                    LENGTH_UUID -> lengthCharacteristic = characteristic
                    BUTTON_UUID -> buttonCharacteristic = characteristic
                }
            }
        }
        // The slots are assigned before this call, so they are already filled when the base
        // implementation runs.
        super.onServicesDiscovered(services)
    }

}
