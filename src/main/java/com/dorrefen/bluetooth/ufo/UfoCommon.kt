/*
 * Maps a Bluetooth LE device's known characteristics to nullable fields once services are
 * discovered, and offers a read and write method for each that passes the field's UUID to the
 * inherited read and write helpers together with the caller's callback. onServicesDiscovered has
 * to run before any accessor is useful, since each accessor reads its field at call time. When the
 * connection reaches DeviceReady, a fixed LED power value is written unless inOTAStatus is set.
 * Custom mode reads, writes and clears all target the mode1 characteristic.
 */
package com.dorrefen.bluetooth.ufo

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray

/**
 * Declared abstract, so only subclasses are instantiated; the context and BleDevice are passed
 * unchanged to CommonDevice.
 */
abstract class UfoCommon(context: Context, bleDevice: BleDevice) : CommonDevice(context, bleDevice) {

    /**
     * Recomputed on every access by filtering commonDeviceMonitors down to UfoCommonMonitor
     * instances, so it reflects monitors added or removed since the previous access.
     */
    private val ufoCommonMonitors: List<UfoCommonMonitor>
        get() = commonDeviceMonitors.filterIsInstance<UfoCommonMonitor>()

    /**
     * Each value is built once from its short code by UUIDUtils.characteristicUuid and compared by
     * equality against discovered characteristic UUIDs in onServicesDiscovered.
     */
    companion object {
        private val MOTOR_CONTROL_UUID = UUIDUtils.characteristicUuid("fff1")
        private val PTC_CONTROL_UUID = UUIDUtils.characteristicUuid("0a0b")
        private val LED_CONTROL_UUID = UUIDUtils.characteristicUuid("0a0c")
        private val LED_POWER_UUID = UUIDUtils.characteristicUuid("0a09")
        // MODE_UUID and MODE1_UUID name different characteristics; the mode1 one also serves the
        // custom mode methods.
        private val MODE_UUID = UUIDUtils.characteristicUuid("fff3")
        private val MODE1_UUID = UUIDUtils.characteristicUuid("fff2")
        private val MODE2_UUID = UUIDUtils.characteristicUuid("0b00")
        private val MODE3_UUID = UUIDUtils.characteristicUuid("0b01")
        private val MODE4_UUID = UUIDUtils.characteristicUuid("0b02")
        private val MODE5_UUID = UUIDUtils.characteristicUuid("0b03")
        private val MODE6_UUID = UUIDUtils.characteristicUuid("0b04")
        private val MODE7_UUID = UUIDUtils.characteristicUuid("0b05")
        private val MODE8_UUID = UUIDUtils.characteristicUuid("0b06")
        private val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("0a00")
    }

    /**
     * Each field stays null until onServicesDiscovered finds a characteristic with the matching
     * UUID, so a device without that characteristic keeps null here.
     */
    override var motorControlCharacteristic: DeviceCharacteristic? = null
    var ptcControlCharacteristic: DeviceCharacteristic? = null
    var ledControlCharacteristic: DeviceCharacteristic? = null
    var ledPowerCharacteristic: DeviceCharacteristic? = null
    override var modeCharacteristic: DeviceCharacteristic? = null
    var mode1Characteristic: DeviceCharacteristic? = null
    var mode2Characteristic: DeviceCharacteristic? = null
    var mode3Characteristic: DeviceCharacteristic? = null
    var mode4Characteristic: DeviceCharacteristic? = null
    var mode5Characteristic: DeviceCharacteristic? = null
    var mode6Characteristic: DeviceCharacteristic? = null
    var mode7Characteristic: DeviceCharacteristic? = null
    var mode8Characteristic: DeviceCharacteristic? = null

    // Motor/PTC/LED control
    override fun readMotorControl(callback: BleReadCallback) {
        // The field is read when the call is made; if discovery has not assigned it yet, the
        // string template yields the text null. The same holds for every accessor below.
        read("${motorControlCharacteristic?.uuid}", callback)
    }

    override fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) {
        // A null callback is passed through to write unchanged, while the read methods all require
        // a non-null callback.
        write("${motorControlCharacteristic?.uuid}", data, callback)
    }

    fun readPtcControl(callback: BleReadCallback) {
        read("${ptcControlCharacteristic?.uuid}", callback)
    }

    fun writePtcControl(data: ByteArray, callback: BleWriteCallback?) {
        write("${ptcControlCharacteristic?.uuid}", data, callback)
    }

    fun readLedControl(callback: BleReadCallback) {
        read("${ledControlCharacteristic?.uuid}", callback)
    }

    fun writeLedControl(data: ByteArray, callback: BleWriteCallback?) {
        write("${ledControlCharacteristic?.uuid}", data, callback)
    }

    fun readLedPower(callback: BleReadCallback) {
        read("${ledPowerCharacteristic?.uuid}", callback)
    }

    fun writeLedPower(data: ByteArray, callback: BleWriteCallback?) {
        write("${ledPowerCharacteristic?.uuid}", data, callback)
    }

    // Mode
    override fun readMode(callback: BleReadCallback) {
        read("${modeCharacteristic?.uuid}", callback)
    }

    override fun writeMode(data: ByteArray, callback: BleWriteCallback?) {
        write("${modeCharacteristic?.uuid}", data, callback)
    }

    // Mode1
    fun readMode1(callback: BleReadCallback) {
        read("${mode1Characteristic?.uuid}", callback)
    }

    fun writeMode1(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode1Characteristic?.uuid}", data, callback)
    }

    // Mode2
    fun readMode2(callback: BleReadCallback) {
        read("${mode2Characteristic?.uuid}", callback)
    }

    fun writeMode2(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode2Characteristic?.uuid}", data, callback)
    }

    // Mode3
    fun readMode3(callback: BleReadCallback) {
        read("${mode3Characteristic?.uuid}", callback)
    }

    fun writeMode3(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode3Characteristic?.uuid}", data, callback)
    }

    // Mode4
    fun readMode4(callback: BleReadCallback) {
        read("${mode4Characteristic?.uuid}", callback)
    }

    fun writeMode4(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode4Characteristic?.uuid}", data, callback)
    }

    // Mode5
    fun readMode5(callback: BleReadCallback) {
        read("${mode5Characteristic?.uuid}", callback)
    }

    fun writeMode5(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode5Characteristic?.uuid}", data, callback)
    }

    // Mode6
    fun readMode6(callback: BleReadCallback) {
        read("${mode6Characteristic?.uuid}", callback)
    }

    fun writeMode6(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode6Characteristic?.uuid}", data, callback)
    }

    // Mode7
    fun readMode7(callback: BleReadCallback) {
        read("${mode7Characteristic?.uuid}", callback)
    }

    fun writeMode7(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode7Characteristic?.uuid}", data, callback)
    }

    // Mode8
    fun readMode8(callback: BleReadCallback) {
        read("${mode8Characteristic?.uuid}", callback)
    }

    fun writeMode8(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode8Characteristic?.uuid}", data, callback)
    }

    // Custom modes are stored on the mode1 characteristic
    override fun readCustomMode(callback: BleReadCallback) {
        // Shares mode1Characteristic with readMode1, so both return the same characteristic's
        // value.
        read("${mode1Characteristic?.uuid}", callback)
    }

    /**
     * Writes to the same characteristic as writeMode1, so either call replaces what the other
     * wrote.
     */
    override fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode1Characteristic?.uuid}", data, callback)
    }

    /**
     * Has the same effect as writeCustomMode: the caller's data decides what is written, and no
     * clearing payload is built here.
     */
    fun clearCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write("${mode1Characteristic?.uuid}", data, callback)
    }

    override fun onServicesDiscovered(services: List<DeviceService>) {
        // Nested loops visit every characteristic of every service. If one UUID occurs in more
        // than one service, the last one visited is kept. Characteristics whose UUID matches no
        // case are skipped.
        services.forEach { service ->
            service.characteristics.forEach { characteristic ->
                when (characteristic.uuid) {
                    MOTOR_CONTROL_UUID -> this.motorControlCharacteristic = characteristic
                    PTC_CONTROL_UUID -> this.ptcControlCharacteristic = characteristic
                    LED_CONTROL_UUID -> this.ledControlCharacteristic = characteristic
                    LED_POWER_UUID -> this.ledPowerCharacteristic = characteristic
                    MODE_UUID -> this.modeCharacteristic = characteristic
                    MODE1_UUID -> this.mode1Characteristic = characteristic
                    MODE2_UUID -> this.mode2Characteristic = characteristic
                    MODE3_UUID -> this.mode3Characteristic = characteristic
                    MODE4_UUID -> this.mode4Characteristic = characteristic
                    MODE5_UUID -> this.mode5Characteristic = characteristic
                    MODE6_UUID -> this.mode6Characteristic = characteristic
                    MODE7_UUID -> this.mode7Characteristic = characteristic
                    MODE8_UUID -> this.mode8Characteristic = characteristic
                    // Battery voltage is stored in the inherited batteryLevelCharacteristic field
                    // rather than in a field of this class.
                    BATTERY_VOLTAGE_UUID -> batteryLevelCharacteristic = characteristic
                }
            }
        }
        // Runs after the loops, so every field above is assigned before the base handler starts.
        super.onServicesDiscovered(services)
    }

    override fun notifyConnectionStateChange(newState: ConnectionState) {
        // The base notification is made first, before the LED power write below is issued.
        super.notifyConnectionStateChange(newState)
        when (newState) {
            ConnectionState.DeviceReady -> {
                // Set the LED power once the device is ready, unless an OTA update is running
                if (!inOTAStatus) {
                    // The callback is null, so the result of this write is not reported anywhere
                    // in this class.
                    writeLedPower("016402640364".hexStringToByteArray(), null)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Log lines are tagged with the runtime subclass's simple name, not with UfoCommon.
     */
    private fun logDebug(message: String) {
        Log.d(javaClass.simpleName, message)
    }
}
