/*
 * Binds a BLE device's discovered characteristics to fields by UUID and exposes read, write and
 * notify wrappers that pass each field's UUID string to the inherited read, write, notify and
 * stopNotify calls. The wrappers only reach a real characteristic after onServicesDiscovered has
 * assigned the fields. Finding the wake-up characteristic starts a timer that rewrites the wake-up
 * flag every two minutes, and a Disconnected state cancels it. The activation helpers chain a read
 * of the serial number or chip id into a write of a command built by Activation. When the device
 * becomes ready outside OTA, a fixed LED power payload is written.
 */
package com.dorrefen.bluetooth.ufo2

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
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * Subclasses supply the device-specific rest; this base keeps the shared characteristic fields,
 * the heartbeat timer and the mode usage log state.
 */
abstract class Ufo2Common(context: Context, bleDevice: BleDevice) :
    CommonDevice(context, bleDevice) {

    /**
     * Holds the timer from loopWriteWakeUp so that notifyConnectionStateChange can cancel it on
     * disconnect.
     */
    private var timer: Timer? = null

    var modeUsageLog: ModeUsageLog = ModeUsageLog.EMPTY
        /**
         * The setter is private, and each assignment pushes the new value to every
         * Ufo2CommonMonitor currently registered.
         */
        private set(value) {
            field = value
            for (monitor in getUfo2CommonMonitors()) {
                monitor.modeUsageLogUpdated.invoke(modeUsageLog)
            }
        }

    private fun getUfo2CommonMonitors(): List<Ufo2CommonMonitor> =
        commonDeviceMonitors.filterIsInstance<Ufo2CommonMonitor>()

    override var modeCharacteristic: DeviceCharacteristic? = null

    /**
     * Each read and write wrapper passes the characteristic's UUID as a string, because the
     * inherited read and write look characteristics up by that string.
     */
    override fun readMode(callback: BleReadCallback) =
        read(modeCharacteristic?.uuid.toString(), callback)

    override fun writeMode(data: ByteArray, callback: BleWriteCallback?) =
        write(modeCharacteristic?.uuid.toString(), data, callback)

    override var motorControlCharacteristic: DeviceCharacteristic? = null

    override fun readMotorControl(callback: BleReadCallback) =
        read(motorControlCharacteristic?.uuid.toString(), callback)

    override fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) =
        write(motorControlCharacteristic?.uuid.toString(), data, callback)

    var ptcControlCharacteristic: DeviceCharacteristic? = null

    fun writePtcControl(data: ByteArray, callback: BleWriteCallback?) =
        write(ptcControlCharacteristic?.uuid.toString(), data, callback)

    var ptcTemperatureNotifyCharacteristic: DeviceCharacteristic? = null

    fun ptcTemperatureNotify(callback: BleNotifyCallback) =
        notify(ptcTemperatureNotifyCharacteristic?.uuid.toString(), callback)

    fun stopPtcTemperatureNotify() = stopNotify(ptcTemperatureNotifyCharacteristic?.uuid.toString())


    var ledControlCharacteristic: DeviceCharacteristic? = null

    fun readLedControl(callback: BleReadCallback) =
        read(ledControlCharacteristic?.uuid.toString(), callback)

    fun writeLedControl(data: ByteArray, callback: BleWriteCallback?) =
        write(ledControlCharacteristic?.uuid.toString(), data, callback)

    var ledPowerControlCharacteristic: DeviceCharacteristic? = null

    fun readLedPowerControl(callback: BleReadCallback) =
        read(ledPowerControlCharacteristic?.uuid.toString(), callback)

    fun writeLedPowerControl(data: ByteArray, callback: BleWriteCallback?) =
        write(ledPowerControlCharacteristic?.uuid.toString(), data, callback)
    
    override var customModeCharacteristic: DeviceCharacteristic? = null

    override fun readCustomMode(callback: BleReadCallback) =
        read(customModeCharacteristic?.uuid.toString(), callback)

    override fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) =
        write(customModeCharacteristic?.uuid.toString(), data, callback)

    /**
     * clearCustomMode and clearAllCustomModes send the caller's bytes to the same characteristic
     * as writeCustomMode, so the payload alone decides what is cleared.
     */
    fun clearCustomMode(data: ByteArray, callback: BleWriteCallback?) =
        write(customModeCharacteristic?.uuid.toString(), data, callback)

    fun clearAllCustomModes(data: ByteArray, callback: BleWriteCallback?) =
        write(customModeCharacteristic?.uuid.toString(), data, callback)

    override var batteryVoltageCharacteristic: DeviceCharacteristic? = null

    fun readBatteryVoltage(callback: BleReadCallback) =
        read(batteryVoltageCharacteristic?.uuid.toString(), callback)

    fun batteryVoltageNotifications(
        characteristic: DeviceCharacteristic?,
        callback: BleNotifyCallback
    ) = notify(batteryVoltageCharacteristic?.uuid.toString(), callback)

    override var wakeUpCharacteristic: DeviceCharacteristic? = null

    override fun readWakeUp(callback: BleReadCallback) =
        read(wakeUpCharacteristic?.uuid.toString(), callback)

    override fun writeWakeUp(data: ByteArray, callback: BleWriteCallback?) =
        write(wakeUpCharacteristic?.uuid.toString(), data, callback)


    override var activateCharacteristic: DeviceCharacteristic? = null

    fun readActivation(callback: BleReadCallback) =
        read(activateCharacteristic?.uuid.toString(), callback)

    /**
     * A blank serial number writes nothing. Otherwise the text goes through Utils.asciiToHex and
     * Utils.parseHexBinary into bytes that Activation wraps in a command, and the write result is
     * only logged.
     */
    fun activateWithSerialNumber(serialNumber: String) {
        if (serialNumber.isNotBlank()) {
            val hex = Utils.asciiToHex(serialNumber)
            val hexData = Utils.parseHexBinary(hex)
            val cmd = Activation.getActivateWithSerialNumberCommand(hexData)
            write(activateCharacteristic?.uuid.toString(), cmd, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.d("serialNumber", "activateWithSerialNumber  onWriteSuccess")
                }

                override fun onWriteFailure(exception: BleException) {
                    Log.d("serialNumber", "activateWithSerialNumber  onWriteFailure" + exception)
                }
            })
        }
    }

    /**
     * Reads the serial number first and writes the deactivate command only from the read-success
     * callback. A failed read or null data writes nothing, so the caller's callback never fires in
     * those cases.
     */
    fun deactivateWithSerialNumber(callback: BleWriteCallback?) =
        readSerialNumber(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                byte2String(data)
                val cmd = data?.let { Activation.getDeactivateWithSerialNumberCommand(it) }
                if (cmd != null) {
                    write(activateCharacteristic?.uuid.toString(), cmd, callback)
                }
            }

            override fun onReadFailure(exception: BleException?) {
            }
        })

    /**
     * Uses the same read-then-write chain as deactivateWithSerialNumber, but with the chip id, and
     * writes without a callback, so the result is not reported.
     */
    fun activateWithChipId() {
        readChipId(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                byte2String(data)
                val cmd = data?.let { Activation.getActivateWithChipIdCommand(it) }
                if (cmd != null) {
                    write(activateCharacteristic?.uuid.toString(), cmd)
                }
            }

            override fun onReadFailure(exception: BleException?) {
            }
        })
    }

    fun deactivateWithChipId() {
        readChipId(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                byte2String(data)
                val cmd = data?.let { Activation.getDeactivateWithChipIdCommand(it) }
                if (cmd != null) {
                    write(activateCharacteristic?.uuid.toString(), cmd)
                }
            }

            override fun onReadFailure(exception: BleException?) {
            }
        })
    }

    /**
     * Writes the fixed clear command from ModeUsageLog to usageLogCharacteristic, a field that is
     * not assigned in onServicesDiscovered here.
     */
    fun clearUsageLogs(callback: BleWriteCallback?) =
        write(usageLogCharacteristic?.uuid.toString(), ModeUsageLog.CLEAR_USAGE_LOGS_COMMAND, callback)

    /**
     * Checks every characteristic of every service against the companion UUIDs and ignores those
     * that match none. If a UUID shows up in more than one service, the last match wins.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        services.forEach { service ->
            service.characteristics.forEach { characteristic ->
                when (characteristic.uuid) {
                    MODE_UUID -> {
                        modeCharacteristic = characteristic
                    }
                    MOTOR_CONTROL_UUID -> {
                        motorControlCharacteristic = characteristic
                    }
                    PTC_CONTROL_UUID -> {
                        ptcControlCharacteristic = characteristic
                    }
                    LED_CONTROL_UUID -> {
                        ledControlCharacteristic = characteristic
                    }
                    LED_POWER_CONTROL_UUID -> {
                        ledPowerControlCharacteristic = characteristic
                    }
                    CUSTOM_MODE_UUID -> {
                        customModeCharacteristic = characteristic
                    }
                    BATTERY_VOLTAGE_UUID -> {
                        batteryVoltageCharacteristic = characteristic
                    }
                    PTC_TEMPERATURE -> {
                        ptcTemperatureNotifyCharacteristic = characteristic
                    }
                    WAKE_UP_UUID -> {
                        wakeUpCharacteristic = characteristic
                        // The heartbeat starts as soon as the wake-up characteristic is found,
                        // before the connection is reported ready. Each further match starts
                        // another timer and replaces the stored reference.
                        loopWriteWakeUp()
                    }
                    ACTIVATE_UUID -> {
                        activateCharacteristic = characteristic
                    }
                }
            }
        }
        // The fields are assigned before super is called, so they are already in place when the
        // base discovery handling runs.
        super.onServicesDiscovered(services)
    }

    // Periodically re-sends the wake-up flag so the device stays awake.
    fun loopWriteWakeUp() {
        // The initial delay and the period are both HEART_BEAT_DELAY, so the first write comes two
        // minutes after discovery, not at once. The timer thread is not a daemon.
        timer = fixedRateTimer("loopWriteWakeUp", false, HEART_BEAT_DELAY, HEART_BEAT_DELAY) {
            // Writes the single WakeUp.Enabled byte with a null callback, so failures of the
            // heartbeat write are not observed.
            writeWakeUp(byteArrayOf(WakeUp.Enabled.value), null)
        }
    }

    override fun notifyConnectionStateChange(newState: ConnectionState) {
        // The base class handles the state change before this class cancels the timer or writes
        // LED power.
        super.notifyConnectionStateChange(newState)
        if (newState is ConnectionState.Disconnected) {
            // Cancelling stops any further heartbeat writes from this timer, but the field still
            // holds the cancelled timer until loopWriteWakeUp runs again.
            timer?.cancel()
        }
        // Runs only for DeviceReady and is skipped while inOTAStatus is true. It sends a fixed
        // six-byte payload parsed from the hex string.
        if (newState == ConnectionState.DeviceReady && !inOTAStatus) {
            writeLedPowerControl(hexStringToByteArray("016402640364"), null)
        }

    }

    fun logDebug(message: String) {
        Log.d(javaClass.simpleName, message)
    }

    companion object {
        /**
         * The value is 1000 × 60 × 2 = 120000 ms, which is two minutes between wake-up writes.
         */
        private const val HEART_BEAT_DELAY = 1000 * 60L * 2

        /**
         * Each short id is expanded by UUIDUtils.characteristicUuid into the full UUID that
         * onServicesDiscovered compares against.
         */
        private val MODE_UUID = UUIDUtils.characteristicUuid("fff3")
        private val MOTOR_CONTROL_UUID = UUIDUtils.characteristicUuid("fff1")
        private val PTC_CONTROL_UUID = UUIDUtils.characteristicUuid("0a12")
        private val PTC_TEMPERATURE_SET = UUIDUtils.characteristicUuid("0a13")
        private val PTC_TEMPERATURE = UUIDUtils.characteristicUuid("0a11")
        private val LED_CONTROL_UUID = UUIDUtils.characteristicUuid("0a14")
        private val LED_POWER_CONTROL_UUID = UUIDUtils.characteristicUuid("0a15")
        private val CUSTOM_MODE_UUID = UUIDUtils.characteristicUuid("fff4")
        private val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("0a0c")
        private val WAKE_UP_UUID = UUIDUtils.characteristicUuid("0a0d")
        private val ACTIVATE_UUID = UUIDUtils.characteristicUuid("0a0f")
    }
}
