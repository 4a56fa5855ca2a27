/*
 * Turns requests for a LUNA smart 2 into Bluetooth LE calls on the LunaSmart2 object that
 * BluetoothProvider returns for a Device. Each method first looks up that object. When the lookup
 * yields nothing, most methods quietly do nothing, but the battery methods throw
 * IllegalStateException. Many of the writes are moved onto the injected io dispatcher through
 * withIoContext. getGlowData turns a callback-driven exchange (a custom-mode write, then a read)
 * into a suspending result through a buffered Channel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.fofo.HumidityWrapper
import com.dorrefen.bluetooth.luna3.lunasmart2.LunaSmart2
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.utils.hexStringToByte
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class DefaultLUNASmart2Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global") private val sharedPreferencesManager: SharedPreferencesManager
) :
    LUNASmart2Repository {

    /**
     * Sends the three-byte mode-control command 0x04, 0x03 followed by the mapped speed byte. A
     * speed level missing from speedLevelMapOfLunaSmart2 falls back to 0. Both write callbacks are
     * empty, so the caller never learns whether the write landed.
     */
    override suspend fun setMotorModeAndSpeed(device: Device, speedLevel: Int) {
        withIoContext {
            getConnectedDevice(device)?.writeModeControlMode(byteArrayOf(0x04,
                0x03,
                Speed.speedLevelMapOfLunaSmart2.getOrDefault(speedLevel,
                    0.toByte()).toByte()),
                object :
                    BleWriteCallback() {

                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray?
                    ) {
                    }

                    override fun onWriteFailure(exception: BleException?) {

                    }
                })
        }
    }

    /**
     * Throws IllegalStateException when the provider returns null or a device that is not a
     * LunaSmart2. The battery value only reaches the caller through the callback.
     */
    override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback) {
        val device = bluetoothProvider.getDevice(device) as? LunaSmart2?
            ?: throw IllegalStateException("Failed to get device")

        device.readBatteryLevel(callback)
    }

    override suspend fun startSkinAnalysis(device: Device) {
        withIoContext {
            getConnectedDevice(device)?.enableHumidity(HumidityWrapper.ENABLE_COMMAND, null)
        }
    }

    /**
     * Sends the humidity enable command before subscribing to humidity notifications. If no
     * LunaSmart2 is found, both steps are skipped and the callback is never called.
     */
    override suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback) {
        withIoContext {
            val lunaSmart2 = getConnectedDevice(device)
            lunaSmart2?.enableHumidity(HumidityWrapper.ENABLE_COMMAND, null)
            lunaSmart2?.humidityNotifications(callback)
        }
    }

    override suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    ) {
        val device = bluetoothProvider.getDevice(device) as? LunaSmart2?
            ?: throw IllegalStateException("Failed to get device")

        device.batteryLevelNotifications(bleNotifyCallback)
    }

    /**
     * Uses the same lookup as readBatteryLevel, so an unknown device throws here instead of being
     * ignored.
     */
    override suspend fun stopBatteryLevelNotifications(device: Device) {
        val device = bluetoothProvider.getDevice(device) as? LunaSmart2?
            ?: throw IllegalStateException("Failed to get device")

        device.stopBatteryLevelNotifications()
    }

    /**
     * Returns CleansingTreatment.DEFAULT_GENTLE when the device lookup fails or the device itself
     * returns null.
     */
    override suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment {
        return getConnectedDevice(device)?.getCleansingTreatmentData()
            ?: CleansingTreatment.DEFAULT_GENTLE
    }

    override suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    ) {
        getConnectedDevice(device)?.saveCleansingData(cleansingTreatment, callback)
    }

    override suspend fun startCleansingPhase(
        device: Device,
        durationSeconds: Long,
        pulsationIntensity: Int
    ) {
        withIoContext {
            getConnectedDevice(device)?.startCleansingPhase(durationSeconds, pulsationIntensity)
        }
    }

    /**
     * Unlike the methods wrapped in withIoContext, this runs on the caller's dispatcher.
     */
    override suspend fun startCleansingTreatment(device: Device) {
        getConnectedDevice(device)?.startCleansingForVersion3_0_2()
    }

    override suspend fun stopCleansingTreatment(device: Device) {
        getConnectedDevice(device)?.stopCleansingTreatment()
    }


    override suspend fun stopSkinAnalysis(device: Device) {
        withIoContext {
            getConnectedDevice(device)?.stopHumidityNotifications()
        }
    }

    override suspend fun getGlowData(
        device: Device
    ): GlowTreatment {
        // Returning early matters here: with no device, readCustomModeGlowData calls neither
        // callback, and receive below would suspend forever.
        if (getConnectedDevice(device) == null) return GlowTreatment.LUNASMART2_DEFAULT
        // A buffered channel lets trySend from the BLE callback succeed even if receive has not
        // started waiting yet.
        val channel = Channel<GlowTreatment>(Channel.BUFFERED)

        readCustomModeGlowData(device, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                val hexString = Utils.byte2String(data)
                // The first byte is intensity and the second is duration. For a hex string of
                // "0A1E", intensity is 0x0A and duration is 0x1E.
                val strIntensity = hexString.substring(0, 2).hexStringToByte().toInt()
                val strDuration = hexString.substring(2, 4).hexStringToByte().toInt()
                val glowTreatment = GlowTreatment(intensity = strIntensity, duration = strDuration.toLong())
                // The result of trySend is ignored. Only the first value sent is taken by receive.
                channel.trySend(glowTreatment).isSuccess
            }

            override fun onReadFailure(exception: BleException?) {
                val fallback = GlowTreatment.LUNASMART2_DEFAULT
                channel.trySend(fallback).isSuccess
            }
        })
        // Suspends until either the success callback or the failure callback sends a value. There
        // is no timeout.
        return channel.receive()
    }

    override suspend fun saveGlowData(
        device: Device,
        glowTreatment: GlowTreatment,
        bleWriteCallback: BleWriteCallback
    ) {
        withIoContext {
            getConnectedDevice(device)?.saveGlowData(
                glowTreatment,
                bleWriteCallback
            )
        }
    }

    /**
     * Writes the single byte 0x01 to the remote mode-control characteristic, with no write
     * callback.
     */
    override suspend fun openRemoteControl(device: Device) {
        withIoContext {
            getConnectedDevice(device)?.writeRemoteModeControlMode(
                "01".hexStringToByteArray(),
                null
            )
        }
    }

    /**
     * The device is looked up before the 500 ms delay, and then the three-byte command 0x04 0x00
     * 0x00 goes to mode control. A null device still waits out the delay.
     */
    override suspend fun closeRemoteControl(device: Device) {
        withIoContext {
            val lunaSmart2 = getConnectedDevice(device)
            delay(500)
            lunaSmart2?.writeModeControlMode(
                "040000".hexStringToByteArray(),
                null
            )
        }
    }

    /**
     * Delegates straight to getBleDevice; it does not check connection state itself.
     */
    private fun getConnectedDevice(device: Device): LunaSmart2? {
        return getBleDevice(device)
    }

    /**
     * Yields null both when the provider has no device and when it returns a device of another
     * type.
     */
    private fun getBleDevice(device: Device): LunaSmart2? {
        return bluetoothProvider.getDevice(device)?.let {
            if (it is LunaSmart2) {
                return@let it
            }
            null
        }
    }

    /**
     * Runs the block on dispatchers.io and returns the block's result to the suspended caller.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T =
        withContext(dispatchers.io, block)

    /**
     * First writes the command 0xBF 0xA7 to custom mode, and only after that write succeeds reads
     * custom mode into the caller's callback. A write failure is passed on as onReadFailure, so
     * callers handle a single failure path. If no device is found, neither callback is ever
     * called.
     */
    fun readCustomModeGlowData(device: Device, bleReadCallback: BleReadCallback) {
        getConnectedDevice(device)?.run {
            writeCustomMode("BFA7".hexStringToByteArray(), object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    readCustomMode(bleReadCallback)
                }

                override fun onWriteFailure(exception: BleException?) {
                    bleReadCallback.onReadFailure(exception)
                }
            })

        }
    }

    companion object {
        const val LUNA_SMART2_GLOW_SPEED = "luna.smart.2.glow.speed"
        const val LUNA_SMART2_GLOW_DURATION = "luna.smart.2.glow.duration"
    }
}
