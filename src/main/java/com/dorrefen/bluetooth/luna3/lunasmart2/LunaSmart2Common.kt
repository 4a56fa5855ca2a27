/*
 * Records the characteristics found on a connected device in fields. Each read, write and
 * notification call is then sent to the characteristic held in the matching field. The fields
 * start null and are set only in onServicesDiscovered, so discovery must run before the other
 * calls. Serial-number activation turns an ASCII serial into bytes and wraps them in a command.
 * Deactivation first reads the device's serial and then writes a command built from it.
 */
package com.dorrefen.bluetooth.luna3.lunasmart2

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.luna3.Activation.PrefixedSerialNumberDeActivationForLuna3Mini
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils

/**
 * Abstract, so a concrete device type extends it and inherits these fields and helpers.
 */
abstract class LunaSmart2Common(
    context: Context,
    bleDevice: BleDevice,
) : CommonDevice(context, bleDevice) {

    companion object {

        /**
         * onServicesDiscovered compares each discovered characteristic's UUID against these
         * constants to decide which field to fill.
         */
        private val MOTOR_CONTROL_UUID = UUIDUtils.characteristicUuid("")
        private val MODE_CONTROL_UUID = UUIDUtils.characteristicUuid("")
        private val REMOTE_CONTROL_UUID = UUIDUtils.characteristicUuid("")
        private val CUSTOMMODE_UUID = UUIDUtils.characteristicUuid("")
        private val ACTIVATE_UUID = UUIDUtils.characteristicUuid("")
        private val WAKE_UUID = UUIDUtils.characteristicUuid("")

        private val HUMIDITY_UUID = UUIDUtils.characteristicUuid("")

        private val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("")
    }

    override var motorControlCharacteristic: DeviceCharacteristic? = null
    /**
     * This is protected rather than an override, so it is reached through writeModeControlMode and
     * the find-my-device methods.
     */
    protected var ModeControlCharacteristic: DeviceCharacteristic? = null
    override var remoteControlCharacteristic: DeviceCharacteristic? = null
    override var customModeCharacteristic: DeviceCharacteristic? = null
    override var activateCharacteristic: DeviceCharacteristic? = null
    override var wakeUpCharacteristic: DeviceCharacteristic? = null
    /**
     * This is private, so humidity access goes only through enableHumidity and the two humidity
     * notification methods.
     */
    private var humidityCharacteristic: DeviceCharacteristic? = null

    /**
     * Each accessor below passes its stored characteristic's UUID, as a string, to the shared
     * read, write or notify helper, so onServicesDiscovered must have set that field first.
     */
    override fun readMotorControl(callback: BleReadCallback) {
        read(motorControlCharacteristic?.uuid.toString(), callback)
    }

    override fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) {
        write(motorControlCharacteristic?.uuid.toString(), data, callback)
    }

    fun writeModeControlMode(data: ByteArray, callback: BleWriteCallback?) {
        write(ModeControlCharacteristic?.uuid.toString(), data, callback)
    }

    fun writeRemoteModeControlMode(data: ByteArray, callback: BleWriteCallback?) {
        write(remoteControlCharacteristic?.uuid.toString(), data, callback)
    }

    override fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    override fun writeWakeUp(data: ByteArray, callback: BleWriteCallback?) {
        write(wakeUpCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * The activation characteristic is read here and is written by writeActivation,
     * activateWithSerialNumber and deactivateWithSerialNumber.
     */
    fun readActivateControl(callback: BleReadCallback) {
        read(activateCharacteristic?.uuid.toString(), callback)
    }

    fun writeActivation(data: ByteArray, callback: BleWriteCallback?) {
        write(activateCharacteristic?.uuid.toString(), data, callback)
    }

    fun enableHumidity(data: ByteArray, callback: BleWriteCallback?) {
        write(humidityCharacteristic?.uuid.toString(), data, callback)
    }

    fun humidityNotifications(callback: BleNotifyCallback) {
        notify(humidityCharacteristic, callback)
    }

    fun stopHumidityNotifications() {
        stopNotify(humidityCharacteristic?.uuid.toString())
    }

    // region Activation

    fun activateWithSerialNumber(serialNumber: String) {
        // A blank serial sends nothing, and because the method takes no callback, the caller gets
        // no signal either way.
        if (serialNumber.isNotBlank()) {
            // Converting to hex text and then parsing it back makes each ASCII character one byte,
            // so "AB" becomes 0x41 0x42.
            val prefixedSerialHex = Utils.asciiToHex(serialNumber)
            val prefixedSerialBytes = Utils.parseHexBinary(prefixedSerialHex)
            val activationCommand = Activation.getActivateWithSerialNumberCommand(prefixedSerialBytes)

            // The write result is only logged, and a success logs the current isActivate value.
            write(activateCharacteristic?.uuid.toString(), activationCommand, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("serialNumber", "activateWithSerialNumber  onWriteSuccess isActivate=$isActivate")
                }

                override fun onWriteFailure(exception: BleException) {
                    Log.d("serialNumber", "activateWithSerialNumber  onWriteFailure$exception")
                }
            })
        }
    }

    /**
     * Reads the serial number, builds a deactivation command from the bytes read and writes it
     * through writeActivation, which reports to the given callback. If the read returns null data
     * or fails, nothing is written and the callback is never invoked; a failure is only logged.
     */
    fun deactivateWithSerialNumber(callback: BleWriteCallback?) {
        readSerialNumber(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                data?.let { PrefixedSerialNumberDeActivationForLuna3Mini(it) }?.let {
                    writeActivation(it.value, callback)
                }

            }

            override fun onReadFailure(exception: BleException?) {
                logDebug(exception.toString())
            }
        })
    }

    /**
     * batteryLevelCharacteristic is set in onServicesDiscovered when a characteristic matches
     * BATTERY_VOLTAGE_UUID.
     */
    override fun readBatteryLevel(callback: BleReadCallback) {
        read(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
        notify(batteryLevelCharacteristic?.uuid.toString(), callback)
    }

    override fun stopBatteryLevelNotifications() {
        stopNotify(batteryLevelCharacteristic?.uuid.toString())
    }

    /**
     * Runs the base behavior first and then writes an empty payload to the mode-control
     * characteristic with no callback, so the write's outcome is not reported.
     */
    override suspend fun findMyDevice() {
        super.findMyDevice()
        writeModeControlMode(byteArrayOf(), null)
    }

    override suspend fun stopFindMyDevice() {
        super.stopFindMyDevice()

        writeModeControlMode(byteArrayOf(), null)
    }

    /**
     * Visits every characteristic of every service and keeps each one whose UUID matches a
     * constant. Unmatched characteristics are ignored, and if two share a UUID, the one seen last
     * wins. The base method is called only after all fields are assigned.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        services.forEachIndexed { _, deviceService ->
            deviceService.characteristics.forEachIndexed { _, characteristicData ->
                when (characteristicData.uuid) {
                    MOTOR_CONTROL_UUID -> {
                        motorControlCharacteristic = characteristicData
                    }
                    MODE_CONTROL_UUID -> {
                        ModeControlCharacteristic = characteristicData
                    }
                    REMOTE_CONTROL_UUID -> {
                        remoteControlCharacteristic = characteristicData
                    }
                    CUSTOMMODE_UUID -> {
                        customModeCharacteristic = characteristicData
                    }
                    ACTIVATE_UUID -> {
                        activateCharacteristic = characteristicData
                    }
                    WAKE_UUID -> {
                        wakeUpCharacteristic = characteristicData
                    }
                    BATTERY_VOLTAGE_UUID -> {
                        batteryLevelCharacteristic = characteristicData
                    }
                    HUMIDITY_UUID -> {
                        humidityCharacteristic = characteristicData
                    }
                }
            }
        }
        super.onServicesDiscovered(services)
    }

    /**
     * The tag is the runtime class's simple name, so logs show the concrete subclass.
     */
    private fun logDebug(value: String) {
        Log.d(this.javaClass.simpleName, value)
    }
}
