/*
 * Drives a Fofo device over BLE by mapping four discovered characteristics to fields, then reading
 * and writing byte commands on them. onServicesDiscovered has to run first, because every read,
 * write and notify looks up its target through those fields. The treatment calls convert between
 * CleansingTreatment values and CustomMode byte commands. The one read, getCleansingTreatmentData,
 * turns a callback into a suspending result through a buffered channel. Assigning customMode
 * forwards the new value to each attached FofoMonitor.
 */
package com.dorrefen.bluetooth.fofo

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
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.hexStringToByteArray
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

class Fofo(context: Context, bleDevice: BleDevice) : CommonDevice(context, bleDevice) {

    companion object {
        /**
         * UUIDUtils expands these short ids into full characteristic UUIDs, and
         * onServicesDiscovered compares each discovered UUID against all four.
         */
        private val MOTOR_CONTROL_UUID = UUIDUtils.characteristicUuid("fff1")
        private val CUSTOM_MODE_UUID = UUIDUtils.characteristicUuid("fff2")

        // NOTE: Custom characteristics for battery voltage and humidity used by the Fofo
        private val BATTERY_VOLTAGE_UUID = UUIDUtils.characteristicUuid("0a00")
        private val HUMIDITY_UUID = UUIDUtils.characteristicUuid("0a01")
    }

    override var motorControlCharacteristic: DeviceCharacteristic? = null
    override var customModeCharacteristic: DeviceCharacteristic? = null
    private var humidityCharacteristic: DeviceCharacteristic? = null

    /**
     * Only this class can assign it, and every assignment notifies each FofoMonitor attached at
     * that moment, even when the value is unchanged.
     */
    var customMode: CustomMode = CustomMode.EMPTY
        private set(value) {
            field = value
            fofoMonitors.forEach { it.customModeUpdated(value) }
        }

    /**
     * Carries the result from the read callback to the suspended getCleansingTreatmentData;
     * BUFFERED lets trySend succeed from the callback without a receiver already waiting.
     */
    private val cleansingTreatmentResultChannel =
        Channel<CleansingTreatment>(Channel.BUFFERED)

    /**
     * Recomputed on each access by filtering the base class's monitors down to those implementing
     * FofoMonitor, so monitors added later are included.
     */
    private val fofoMonitors: List<FofoMonitor>
        get() = commonDeviceMonitors.filterIsInstance<FofoMonitor>()

    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
    }

    override fun stopBatteryLevelNotifications() {
    }

    override fun readBatteryLevel(callback: BleReadCallback) {
    }

    // region Treatment

    suspend fun getCleansingTreatmentData(): CleansingTreatment {
        // Without a discovered custom-mode characteristic it returns ERROR at once instead of
        // waiting on a read that has no target.
        if (customModeCharacteristic != null) {
            readCustomMode(object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    // Parses the raw bytes into four time/speed pairs; each time goes through
                    // asUnsignedToInt and widens to Long, and each speed maps through
                    // FofoSpeed.toValue.
                    val customModeV1 = CustomMode.from(data)
                    cleansingTreatmentResultChannel.trySend(
                        CleansingTreatment(
                            customModeV1.time1.asUnsignedToInt().toLong(),
                            customModeV1.time2.asUnsignedToInt().toLong(),
                            customModeV1.time3.asUnsignedToInt().toLong(),
                            customModeV1.time4.asUnsignedToInt().toLong(),
                            FofoSpeed.toValue(customModeV1.speed1),
                            FofoSpeed.toValue(customModeV1.speed2),
                            FofoSpeed.toValue(customModeV1.speed3),
                            FofoSpeed.toValue(customModeV1.speed4),
                        )
                    )
                }

                override fun onReadFailure(exception: BleException) {
                    // Sending ERROR on failure gives the receive below a value, so it does not
                    // wait on a read that will never succeed.
                    cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                }
            })
        } else {
            return CleansingTreatment.ERROR
        }
        // Suspends until one of the two callbacks above sends a value.
        return cleansingTreatmentResultChannel.receive()
    }

    suspend fun startCleansingPhase(
        durationSeconds: Long,
        pulsationIntensity: Int
    ) {
        coroutineScope {
            val fofoSpeed = FofoSpeed.fromValue(pulsationIntensity.toByte())
            // Builds a single-segment mode; toInt().toByte() keeps only the low 8 bits, so 300
            // seconds becomes 44 (0x12C to 0x2C).
            val customMode = CustomMode(fofoSpeed, durationSeconds.toInt().toByte())
            // The segment is written before the enable command, so the device is enabled with the
            // new program; both writes pass no callback, so no failure is reported here.
            writeCustomMode(customMode.command, null)
            writeCustomMode(CustomMode.enableCommand, null)
        }
    }

    // NOTE: start cleansing by firmware 3.0.2
    suspend fun startCleansingForVersion3_0_2() {
        coroutineScope {
            // Sends only the enable command, with no new segment written beforehand.
            writeCustomMode(CustomMode.enableCommand, null)
        }
    }

    suspend fun stopCleansingTreatment() {
        coroutineScope {
            // Sends the two bytes 0x01 0xFF to the motor-control characteristic.
            writeMotorControl("01FF".hexStringToByteArray(), null)
        }
    }

    fun saveCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) {
        // Each segment's intensity and duration are narrowed to bytes in the same way as in
        // startCleansingPhase.
        val customMode = CustomMode(
            FofoSpeed.fromValue(cleansingTreatment.segment1Intensity.toByte()),
            cleansingTreatment.segment1Duration.toInt().toByte(),
            FofoSpeed.fromValue(cleansingTreatment.segment2Intensity.toByte()),
            cleansingTreatment.segment2Duration.toInt().toByte(),
            FofoSpeed.fromValue(cleansingTreatment.segment3Intensity.toByte()),
            cleansingTreatment.segment3Duration.toInt().toByte(),
            FofoSpeed.fromValue(cleansingTreatment.segment4Intensity.toByte()),
            cleansingTreatment.segment4Duration.toInt().toByte()
        )
        // Writes the program without enabling it; the caller's callback receives the write result.
        writeCustomMode(customMode.command, callback)
    }

    // endregion

    // region IO

    override fun readMotorControl(callback: BleReadCallback) {
        read(motorControlCharacteristic?.uuid.toString(), callback)
    }

    override fun writeMotorControl(data: ByteArray, callback: BleWriteCallback?) {
        write(motorControlCharacteristic?.uuid.toString(), data, callback)
    }

    override fun readCustomMode(callback: BleReadCallback) {
        read(customModeCharacteristic?.uuid.toString(), callback)
    }

    override fun writeCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * This method and clearCustomMode both write the caller's bytes to the custom-mode
     * characteristic, the same as writeCustomMode.
     */
    fun enableCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    fun clearCustomMode(data: ByteArray, callback: BleWriteCallback?) {
        write(customModeCharacteristic?.uuid.toString(), data, callback)
    }

    fun enableHumidity(data: ByteArray, callback: BleWriteCallback?) {
        write(humidityCharacteristic?.uuid.toString(), data, callback)
    }

    fun humidityNotifications(callback: BleNotifyCallback) {
        // Subscribes with the characteristic object, while stopHumidityNotifications identifies
        // the characteristic by its UUID string.
        notify(humidityCharacteristic, callback)
    }

    fun stopHumidityNotifications() {
        stopNotify(humidityCharacteristic?.uuid.toString())
    }

    // endregion

    // region Lifecycle

    override fun onServicesDiscovered(services: List<DeviceService>) {
        for (service in services) {
            for (characteristic in service.characteristics) {
                // Unmatched UUIDs are ignored, and if a UUID appears in more than one service, the
                // last one seen is kept.
                when (characteristic.uuid) {
                    MOTOR_CONTROL_UUID -> motorControlCharacteristic = characteristic
                    CUSTOM_MODE_UUID -> customModeCharacteristic = characteristic
                    // The battery-voltage characteristic fills the inherited
                    // batteryLevelCharacteristic field.
                    BATTERY_VOLTAGE_UUID -> batteryLevelCharacteristic = characteristic
                    HUMIDITY_UUID -> humidityCharacteristic = characteristic
                }
            }
        }
        // Called after the fields are assigned, so the base class sees them populated.
        super.onServicesDiscovered(services)
    }

    // endregion

    private fun logDebug(message: String) = Log.d(javaClass.simpleName, message)
}
