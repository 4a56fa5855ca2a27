/*
 * Drives one Bluetooth LE cleansing device through its characteristics: it starts and stops timed
 * cleansing and glow treatments, activates or deactivates the device, and saves or reads back the
 * per-segment treatment settings. Most device exchanges are chains of write and read callbacks,
 * where each step is issued only from the success callback of the one before. The read-back chain
 * hands its single result to a suspending caller through a buffered channel. The glow treatment
 * runs as a child coroutine whose job is kept in a field so that a later stop call can cancel it.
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
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.WakeUp
import com.dorrefen.bluetooth.luna3.MotorControl
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.utils.asUnsignedToInt
import com.dorrefen.common.utils.hexStringToByteArray
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LunaSmart2(
    context: Context,
    bleDevice: BleDevice,
) : LunaSmart2Common(context, bleDevice) {
    /**
     * Carries the one result of each getCleansingTreatmentData chain from the BLE callbacks to the
     * suspended caller. Being buffered, trySend from a callback does not suspend. Results come out
     * in the order they were sent.
     */
    private val cleansingTreatmentResultChannel = Channel<CleansingTreatment>(Channel.BUFFERED)
    /**
     * Set by startGlowTreatment and cancelled by stopGlowTreatment. It stays null until the first
     * glow treatment starts.
     */
    private var glowJob: Job? = null
    private var glowPulsationSpeed: Speed? = null

    /**
     * Writes the custom mode settings first and the enable command second, so the device is
     * configured before it is switched on. Both writes pass no callback, so the caller never
     * learns whether either one succeeded.
     */
    suspend fun startCleansingPhase(durationSeconds: Long, pulsationIntensity: Int) {
        coroutineScope {
            val speed = LunaSmart2Speed.fromValue(pulsationIntensity.toByte())
            val customMode = CustomMode(
                speed,
                durationSeconds.toByte(),
            )
            writeCustomMode(customMode.command, null)

            writeCustomMode(CustomMode.enableCommand, null)
        }
    }

    private val glowResultChannel = Channel<GlowTreatment>(Channel.BUFFERED)

    /**
     * The wake-up write always runs after a successful read, whether or not a serial number was
     * written. Its result goes to the caller's callback. A failed read reaches the caller as an
     * OtherException that carries only the original description.
     */
    override suspend fun activate(serialNumber: String, callback: BleWriteCallback?) {
        readActivateControl(object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                val activateString = Utils.byte2String(data)
                logDebug("activateString = $activateString")

                // Check if luna is activated or not
                if (activateString.startsWith("00")) { // If not, write the serial number to it
                    activateWithSerialNumber(serialNumber)
                }

                val commandToWriteIntoWakeUp = byteArrayOf(WakeUp.Enabled.value)

                writeWakeUp(commandToWriteIntoWakeUp, callback)
            }

            override fun onReadFailure(exception: BleException?) {
                callback?.onWriteFailure(OtherException(exception?.description))
            }
        })
    }

    /**
     * The wake-up disable write passes no callback. The caller's callback therefore reports only
     * the deactivation step.
     */
    override suspend fun deactivate(callback: BleWriteCallback?) {
        writeWakeUp(byteArrayOf(WakeUp.Disabled.value), null)
        deactivateWithSerialNumber(callback)
    }

    /**
     * Makes two chained writes: the four segment durations first, then the four intensities, and
     * the second is sent only after the first succeeds. The caller's callback receives the result
     * of the second write, or the failure of the first.
     */
    fun saveCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) {
        writeCustomMode(
            "AFA5".hexStringToByteArray() + byteArrayOf(
                cleansingTreatment.segment1Duration.toByte(),
                cleansingTreatment.segment2Duration.toByte(),
                cleansingTreatment.segment3Duration.toByte(),
                cleansingTreatment.segment4Duration.toByte(),
            ),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    writeCustomMode(
                        "AFA6".hexStringToByteArray() + byteArrayOf(
                            Speed.speedLevelMapOfLunaSmart2.getOrDefault(cleansingTreatment.segment1Intensity, 0),
                            Speed.speedLevelMapOfLunaSmart2.getOrDefault(cleansingTreatment.segment2Intensity, 0),
                            Speed.speedLevelMapOfLunaSmart2.getOrDefault(cleansingTreatment.segment3Intensity, 0),
                            Speed.speedLevelMapOfLunaSmart2.getOrDefault(cleansingTreatment.segment4Intensity, 0),
                        ),
                        callback
                    )
                }

                override fun onWriteFailure(exception: BleException?) {
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }

    /**
     * Suspends until one of the chain's callbacks sends a result. The chain runs in order: request
     * durations, read them, request intensities, read them, then combine. Any write or read
     * failure, or a null payload, sends CleansingTreatment.ERROR instead.
     */
    suspend fun getCleansingTreatmentData(): CleansingTreatment {
        writeCustomMode("BFA5".hexStringToByteArray(),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    readCustomMode(object : BleReadCallback() {
                        override fun onReadSuccess(data: ByteArray?) {
                            if (data == null) {
                                cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                                return
                            }
                            // Keeps the first read's bytes, because the inner callback's data
                            // parameter shadows this one.
                            val timePayLoad = data
                            writeCustomMode("BFA6".hexStringToByteArray(),
                                object : BleWriteCallback() {
                                    override fun onWriteSuccess(
                                        current: Int,
                                        total: Int,
                                        justWrite: ByteArray?
                                    ) {
                                        readCustomMode(object : BleReadCallback() {
                                            override fun onReadSuccess(data: ByteArray?) {
                                                if (data == null) {
                                                    cleansingTreatmentResultChannel.trySend(
                                                        CleansingTreatment.ERROR
                                                    )
                                                    return
                                                }
                                                // Each duration byte is read as unsigned, so 0xB4
                                                // gives 180 rather than -76.
                                                val segment1Duration =
                                                    timePayLoad[0].asUnsignedToInt()
                                                val segment2Duration =
                                                    timePayLoad[1].asUnsignedToInt()
                                                val segment3Duration =
                                                    timePayLoad[2].asUnsignedToInt()
                                                val segment4Duration =
                                                    timePayLoad[3].asUnsignedToInt()
                                                cleansingTreatmentResultChannel.trySend(
                                                    CleansingTreatment(
                                                        segment1Duration.toLong(),
                                                        segment2Duration.toLong(),
                                                        segment3Duration.toLong(),
                                                        segment4Duration.toLong(),
                                                        Speed.speedByteMapOfLunaSmart2.getOrDefault(
                                                            data[0], 0
                                                        ),
                                                        Speed.speedByteMapOfLunaSmart2.getOrDefault(
                                                            data[1], 0
                                                        ),
                                                        Speed.speedByteMapOfLunaSmart2.getOrDefault(
                                                            data[2], 0
                                                        ),
                                                        Speed.speedByteMapOfLunaSmart2.getOrDefault(
                                                            data[3], 0
                                                        ),
                                                    )
                                                )

                                            }

                                            override fun onReadFailure(exception: BleException?) {
                                                cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                                            }
                                        })
                                    }

                                    override fun onWriteFailure(exception: BleException?) {
                                        cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                                    }
                                })
                        }

                        override fun onReadFailure(exception: BleException?) {
                            cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                        }
                    })
                }

                override fun onWriteFailure(exception: BleException?) {
                    cleansingTreatmentResultChannel.trySend(CleansingTreatment.ERROR)
                }
            })
        return cleansingTreatmentResultChannel.receive()
    }

    /**
     * coroutineScope waits for its launched child, so this call suspends until the whole glow
     * duration ends or stopGlowTreatment cancels the job.
     */
    suspend fun startGlowTreatment(glowTreatment: GlowTreatment) {
        coroutineScope {
            // The device speed is derived from the intensity truncated to a byte.
            val speed = Speed.fromMinMax(glowTreatment.intensity.toByte())
            this@LunaSmart2.glowPulsationSpeed = speed

            this@LunaSmart2.glowJob = launch {
                executeGlowTreatment(glowTreatment.duration, speed)
            }
        }
    }


    /**
     * Sends the BOOST mode and then MODE_0 at the same speed, and then holds for the duration. A
     * duration of 60 seconds gives a 60000 ms delay. The writes pass no callback, and cancelling
     * the job ends only the delay.
     */
    internal suspend fun executeGlowTreatment(durationSeconds: Long, speed: Speed) {
        writeMotorControl(MotorControl(MotorControl.WorkMode.BOOST, speed).command, null)
        writeMotorControl(MotorControl(MotorControl.WorkMode.MODE_0, speed).command, null)

        delay(durationSeconds * 1000)
    }

    /**
     * Sends the hex prefix followed by three bytes, with the glow intensity, truncated to a byte,
     * in the middle. The callback receives the result of this single write.
     */
    fun saveGlowData(glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback) {
        writeCustomMode(
            "AFA7".hexStringToByteArray() + byteArrayOf(
                30, glowTreatment.intensity.toByte(), 1
            ), bleWriteCallback
        )
    }


    override fun onServicesDiscovered(services: List<DeviceService>) {
        for (deviceService in services) {
            for (characteristic in deviceService.characteristics) {
            }
        }
        super.onServicesDiscovered(services)
    }

    override fun readCustomMode(callback: BleReadCallback) {
        // If customModeCharacteristic is null, the safe call followed by toString passes the
        // string "null" as the UUID.
        read(customModeCharacteristic?.uuid.toString(), callback)
    }

    /**
     * Writes a single mode-control byte with no callback, so no confirmation reaches the caller.
     */
    suspend fun startCleansingForVersion3_0_2() {
        coroutineScope {
            writeModeControlMode(byteArrayOf(0x02), null)
        }
    }

    suspend fun stopCleansingTreatment() {
        coroutineScope {
            writeModeControlMode(byteArrayOf(0x04, 0x03, 0x00), null) // Stop treatment
        }
    }

    suspend fun stopGlowTreatment() {
        // Does nothing if no glow treatment has started. Because the job reference is not cleared,
        // a repeated call cancels an already cancelled job again.
        glowJob?.cancel()
    }

    private fun logDebug(message: String) {
        Log.d(javaClass.simpleName, message)
    }

    override fun batteryLevelNotifications(callback: BleNotifyCallback) {
    }

    override fun readBatteryLevel(callback: BleReadCallback) {
    }

    override fun stopBatteryLevelNotifications() {
    }
    /**
     * Writes the raw speed byte directly in MODE_0 without going through any level map. Subclasses
     * may override this.
     */
    open suspend fun startMotorControl(speed: Byte) {
        writeMotorControl(MotorControl(MotorControl.WorkMode.MODE_0, Speed.Value(speed)).command, null)
    }

    companion object
}
