/*
 * Controls a Bluetooth LE device over the fastble library, on top of LunaSmart2Common. Activation
 * reads the activate characteristic, runs serial-number activation only when the reply starts with
 * "00", then enables wake-up. Custom-mode commands do two jobs: "AF"-prefixed writes store
 * cleansing and glow settings, and "BF"-prefixed writes are each followed by a read to fetch
 * stored cleansing data. Those chained callbacks report one result through a buffered channel,
 * which the suspending getter awaits. Glow treatments run in a cancellable job that writes two
 * motor-control commands and then waits for the treatment duration.
 */
package com.dorrefen.bluetooth.luna3.lunasmart2

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.OtherException
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.luna3.MotorControl
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.hexStringToByteArray
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LunaSmart4(
    context: Context,
    bleDevice: BleDevice
) : LunaSmart2Common(
    context,
    bleDevice) {
    /**
     * Holds the job launched by startGlowTreatment so that stopGlowTreatment can cancel it; it
     * stays null until the first glow start.
     */
    private var glowJob: Job? = null
    /**
     * Holds the speed chosen by the most recent startGlowTreatment call.
     */
    private var glowPulsationSpeed: Speed? = null

    /**
     * Buffered, so trySend from BLE callback threads never suspends; getCleansingTreatmentData
     * awaits one value from this channel.
     */
    private val cleansingTreatmentResultChannel = Channel<CleansingTreatment>(Channel.BUFFERED)
    private val glowResultChannel = Channel<GlowTreatment>(Channel.BUFFERED)

    /**
     * Reports back through the callback of the wake-up write, so the caller's callback reflects
     * that write, not the serial activation. A failed read is passed on as a write failure wrapped
     * in OtherException.
     */
    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {

        readActivateControl(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                val activateString = Utils.byte2String(data)
                logDebug("activateString = $activateString")

                // The read bytes are compared as a hex string; any other prefix skips serial
                // activation, but wake-up is still written.
                if (activateString.startsWith("00") == true) {
                    activateWithSerialNumber(serialNumber)
                }

                writeWakeUp(byteArrayOf(WakeUp.Enabled.value), callback)
            }

            override fun onReadFailure(exception: BleException?) {
                callback?.onWriteFailure(OtherException(exception?.description))
            }
        })

    }

    /**
     * The wake-up disable is sent without a callback, so only the deactivation result reaches the
     * caller.
     */
    override suspend fun deactivate(callback: BleWriteCallback?) {
        writeWakeUp(byteArrayOf(WakeUp.Disabled.value), null)
        deactivateWithSerialNumber(callback)
    }

    // region Cleansing

    fun saveCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) {
        // Each duration keeps only its low 8 bits through toByte, e.g. 300 becomes 44 (300 - 256).
        val timeCommandSequence =
            "AFA5".hexStringToByteArray() +
                    byteArrayOf(
                        cleansingTreatment.segment1Duration.toByte(),
                        cleansingTreatment.segment2Duration.toByte(),
                        cleansingTreatment.segment3Duration.toByte(),
                        cleansingTreatment.segment4Duration.toByte()
                    )
        // The speed command is written only after the time command succeeds, which keeps the two
        // writes in order; if the time write fails, the speed write is skipped and the failure
        // goes to the caller.
        writeCustomMode(timeCommandSequence, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                // Intensities missing from the map are sent as 0.
                val speedCommandSequence =
                    "AFA6".hexStringToByteArray() +
                            byteArrayOf(
                                Speed.speedLevelMapOfLunaSmart2[cleansingTreatment.segment1Intensity] ?: 0,
                                Speed.speedLevelMapOfLunaSmart2[cleansingTreatment.segment2Intensity] ?: 0,
                                Speed.speedLevelMapOfLunaSmart2[cleansingTreatment.segment3Intensity] ?: 0,
                                Speed.speedLevelMapOfLunaSmart2[cleansingTreatment.segment4Intensity] ?: 0
                            )
                writeCustomMode(speedCommandSequence, callback)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback?.onWriteFailure(exception)
            }
        })
    }

    /**
     * Runs four steps in order: write the time request, read the times, write the speed request,
     * read the speeds. Every failure or null read sends CleansingTreatment.ERROR, so the final
     * receive gets a value on each path the callbacks report.
     */
    suspend fun getCleansingTreatmentData(): CleansingTreatment {
        writeCustomMode(
            "BFA5".hexStringToByteArray(),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    readCustomMode(object : BleReadCallback() {
                        override fun onReadSuccess(timeData: ByteArray?) {
                            if (timeData == null) {
                                cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                                return
                            } else {
                                writeCustomMode(
                                    "BFA6".hexStringToByteArray(),
                                    object : BleWriteCallback() {
                                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                                            readCustomMode(object : BleReadCallback() {
                                                override fun onReadSuccess(speedData: ByteArray?) {
                                                    if (speedData == null) {
                                                        cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                                                    } else {
                                                        // Both reads must return at least four bytes. Time
                                                        // bytes are read unsigned, so 0xC8 gives 200, not
                                                        // -56; speed bytes missing from the map become 0.
                                                        cleansingTreatmentResultChannel.trySend(
                                                            CleansingTreatment(
                                                                timeData[0].asUnsignedToInt().toLong(),
                                                                timeData[1].asUnsignedToInt().toLong(),
                                                                timeData[2].asUnsignedToInt().toLong(),
                                                                timeData[3].asUnsignedToInt().toLong(),
                                                                Speed.speedByteMapOfLunaSmart2[speedData[0]] ?: 0,
                                                                Speed.speedByteMapOfLunaSmart2[speedData[1]] ?: 0,
                                                                Speed.speedByteMapOfLunaSmart2[speedData[2]] ?: 0,
                                                                Speed.speedByteMapOfLunaSmart2[speedData[3]] ?: 0,
                                                            )
                                                        )
                                                    }
                                                }

                                                override fun onReadFailure(exception: BleException?) {
                                                    cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                                                }

                                            })
                                        }

                                        override fun onWriteFailure(exception: BleException?) {
                                            cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                                        }
                                    }
                                )
                            }
                        }

                        override fun onReadFailure(exception: BleException?) {
                            cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                        }
                    })
                }

                override fun onWriteFailure(exception: BleException?) {
                    cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                }
            }
        )
        return cleansingTreatmentResultChannel.receive()
    }

    /**
     * Configures one segment, then sends the enable command after it. Both writes are
     * fire-and-forget; a duration above 255 wraps through toByte.
     */
    suspend fun startCleansingPhase(durationSeconds: Long, pulsationIntensity: Int) {
        coroutineScope {
            val speed = LunaSmart2Speed.fromValue(pulsationIntensity.toByte())
            val customMode = CustomMode(segmentSpeed = speed, segmentTime = durationSeconds.toByte())
            writeCustomMode(customMode.command, null)
            writeCustomMode(CustomMode.ENABLE_COMMAND, null)
        }
    }

    //endregion Cleansing

    //region Glow

    suspend fun startGlowTreatment(glowTreatment: GlowTreatment) {
        // coroutineScope returns only when its children finish, so this call suspends for the
        // whole treatment unless stopGlowTreatment cancels glowJob from another coroutine.
        coroutineScope {
            val speed = Speed.fromMinMax(glowTreatment.intensity.toByte())
            glowPulsationSpeed = speed
            glowJob = launch {
                executeGlowTreatment(glowTreatment.duration, speed)
            }
        }
    }

    /**
     * Writes BOOST and then MODE_0 at the same speed, then waits durationSeconds * 1000 ms, e.g.
     * 30 s becomes 30000 ms. Cancellation ends the wait, and nothing here writes a further
     * command.
     */
    private suspend fun executeGlowTreatment(durationSeconds: Long, speed: Speed) {
        writeMotorControl(MotorControl(
            MotorControl.WorkMode.BOOST,
            speed
        ).command, null)

        writeMotorControl(MotorControl(
            MotorControl.WorkMode.MODE_0,
            speed
        ).command, null)

        delay(durationSeconds * 1000)
    }

    fun saveGlowData(glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback) {
        // The payload is the prefix followed by a fixed 30, the intensity byte and a fixed 1.
        val byteArray =
            "AFA7".hexStringToByteArray() + byteArrayOf(30, glowTreatment.intensity.toByte(), 1)

        writeCustomMode(byteArray, bleWriteCallback)
    }

    suspend fun stopGlowTreatment() {
        // Does nothing if no glow job has been started.
        glowJob?.cancel()
    }

    //endregion Glow

    open suspend fun startMotorControl(speed: Byte) {
        // Sends the raw speed byte in MODE_0 without a callback; subclasses can override this.
        writeMotorControl(MotorControl(
            MotorControl.WorkMode.MODE_0,
            Speed.Value(speed)
        ).command, null)
    }

    /**
     * The tag is the runtime class's simple name, so subclasses log under their own name.
     */
    private fun logDebug(string: String) {
        Log.d(this::class.java.simpleName, string)
    }

    companion object {
        /**
         * Matched against discovered characteristic UUIDs in onServicesDiscovered.
         */
        private val ACTIVATE_UUID = UUIDUtils.characteristicUuid("0A0A")
        private val WAKE_UUID = UUIDUtils.characteristicUuid("0a09")
    }

    /**
     * Scans every characteristic of every service, and a later match overwrites an earlier one.
     * Both fields are set before the superclass handler runs.
     */
    override fun onServicesDiscovered(services: List<DeviceService>) {
        for (service in services) {
            for (characteristic in service.characteristics) {
                when(characteristic.uuid) {
                    ACTIVATE_UUID -> {
                        activateCharacteristic = characteristic
                    }
                    WAKE_UUID -> {
                        wakeUpCharacteristic = characteristic
                    }
                }
            }
        }

        super.onServicesDiscovered(services)
    }

    /**
     * Empty override: battery notifications are never set up here, and the callback is not
     * invoked.
     */
    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
    }

    override fun stopBatteryLevelNotifications() {
    }

    /**
     * Looks the characteristic up by its UUID string.
     */
    override fun readCustomMode(callback: BleReadCallback) {
        read(customModeCharacteristic?.uuid.toString(), callback)
    }

    /**
     * Empty override: the callback is never called, so a caller waiting on it gets no result.
     */
    override fun readBatteryLevel(callback: BleReadCallback) {
    }

    suspend fun startCleansingForVersion3_0_2() {
        coroutineScope {
            // Sends a single byte, 0x2, to mode control.
            writeModeControlMode(byteArrayOf(0x2), null)
        }
    }

    suspend fun stopCleansingTreatment() {
        coroutineScope {
            // Sends three bytes to mode control without a callback, so the caller gets no report
            // of success or failure.
            writeModeControlMode(byteArrayOf(0x04, 0x03, 0x00), null)
        }
    }
}
