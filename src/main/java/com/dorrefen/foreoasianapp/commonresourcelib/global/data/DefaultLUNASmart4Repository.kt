/*
 * Forwards commands for a LunaSmart4 Bluetooth device: each operation looks the device up through
 * the provider, casts it, and passes on the bytes or FastBle callback. Many calls are moved onto
 * the injected io dispatcher by withIoContext, while the others run on the caller's context.
 * Results mostly flow back through callbacks, but getGlowData chains a write and a read and turns
 * their callbacks into a suspending return value through a channel. When the lookup gives no
 * LunaSmart4, most calls quietly do nothing, the battery calls throw IllegalStateException, and
 * the getters return defaults.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.fofo.HumidityWrapper
import com.dorrefen.bluetooth.luna3.lunasmart2.LunaSmart4
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.utils.hexStringToByte
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class DefaultLUNASmart4Repository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    @Named("Global") private val sharedPreferencesManager: SharedPreferencesManager
) : LUNASmart4Repository {
    override suspend fun setMotorModeAndSpeed(device: Device, speedLevel: Int) {
        withIoContext {
            // The payload is 0x04, 0x03, then the mapped speed. A speedLevel missing from
            // speedLevelMapOfLunaSmart2 becomes byte 0. The callback bodies are empty, so the
            // caller never learns whether the write succeeded.
            getConnectedDevice(device)?.writeModeControlMode(
                byteArrayOf(0x04, 0x03, Speed.speedLevelMapOfLunaSmart2.getOrDefault(speedLevel, 0).toByte()),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {

                    }

                    override fun onWriteFailure(exception: BleException?) {

                    }
                })
        }
    }

    /**
     * The safe cast plus elvis makes a missing or wrongly typed device throw IllegalStateException
     * instead of being skipped, unlike the other commands.
     */
    override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback) {
        (bluetoothProvider.getDevice(device) as? LunaSmart4)?.let {
            it.readBatteryLevel(callback)
        } ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun startSkinAnalysis(device: Device) {
        withIoContext {
            getConnectedDevice(device)?.enableHumidity(HumidityWrapper.ENABLE_COMMAND, null)
        }
    }

    /**
     * The enable command is written before subscribing to humidity notifications. It is sent with
     * a null callback, so its outcome is never observed.
     */
    override suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback) {
        withIoContext {
            val smart = getConnectedDevice(device)
            smart?.enableHumidity(HumidityWrapper.ENABLE_COMMAND, null)
            smart?.humidityNotifications(callback)
        }
    }

    override suspend fun batteryLevelNotifications(device: Device, bleNotifyCallback: BleNotifyCallback) {
        (bluetoothProvider.getDevice(device) as? LunaSmart4)?.let {
            it.batteryLevelNotifications(bleNotifyCallback)
        } ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        (bluetoothProvider.getDevice(device) as? LunaSmart4)?.let {
            it.stopBatteryLevelNotifications()
        } ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment {
        // Falls back to CleansingTreatment.DEFAULT_GENTLE when there is no device or the device
        // returns null.
        return getConnectedDevice(device)?.getCleansingTreatmentData() ?: CleansingTreatment.DEFAULT_GENTLE
    }

    override suspend fun saveCleansingData(device: Device, cleansingTreatment: CleansingTreatment, callback: BleWriteCallback) {
        getConnectedDevice(device)?.saveCleansingData(cleansingTreatment, callback)
    }

    override suspend fun startCleansingPhase(device: Device, durationSeconds: Long, pulsationIntensity: Int) {
        withIoContext {
            getConnectedDevice(device)?.startCleansingPhase(durationSeconds, pulsationIntensity)
        }
    }

    override suspend fun startCleansingTreatment(device: Device) {
        // There is no withIoContext here, so the call runs on whatever context the caller uses.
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

    // Selects the glow data via a custom mode write, then reads it back on success
    fun readCustomModeGlowData(device: Device, bleReadCallback: BleReadCallback) {
        // The same looked-up instance is captured so that the read after a successful write goes
        // to the device that received the write.
        val connectedDevice = getConnectedDevice(device)
        connectedDevice?.writeCustomMode(hexStringToByteArray("BFA7"), object : BleWriteCallback() {

            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                connectedDevice.readCustomMode(bleReadCallback)
            }

            override fun onWriteFailure(exception: BleException?) {
                // A failed select write is reported through the read callback's failure path, so a
                // caller listening only to that callback still gets a result.
                bleReadCallback.onReadFailure(exception)
            }
        })
    }

    override suspend fun getGlowData(device: Device): GlowTreatment {
        // Returns early because readCustomModeGlowData does nothing without a device, and no
        // callback would ever fill the channel below.
        if (getConnectedDevice(device) == null) return GlowTreatment.LUNASMART2_DEFAULT
        // The channel is buffered, so trySend from the BLE callback can store the value without a
        // receiver already waiting.
        val lunaPlaySmart2GlowDataChannel = Channel<GlowTreatment>(Channel.BUFFERED)
        readCustomModeGlowData(device, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // The reply is handled as a hex string. The first two characters become head and
                // the next two become tail. For example, "0A14" gives head 10 and tail 20,
                // producing GlowTreatment(20, 10L).
                val gettingHeadTail = Utils.byte2String(data)
                val head = gettingHeadTail.substring(0, 2).hexStringToByte()
                val tail = gettingHeadTail.substring(2, 4).hexStringToByte()
                lunaPlaySmart2GlowDataChannel.trySend(GlowTreatment(tail.toInt(), head.toLong()))
            }

            override fun onReadFailure(exception: BleException) {
                // A read failure still completes the wait, handing back the default treatment.
                lunaPlaySmart2GlowDataChannel.trySend(GlowTreatment.LUNASMART2_DEFAULT)
            }
        })
        // Suspends until one of the two callbacks sends a value.
        return lunaPlaySmart2GlowDataChannel.receive()
    }

    override suspend fun saveGlowData(device: Device, glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback): Unit = withIoContext {
        getConnectedDevice(device)?.saveGlowData(glowTreatment, bleWriteCallback)
    }

    override suspend fun openRemoteControl(device: Device): Unit = withIoContext {
        getConnectedDevice(device)?.writeRemoteModeControlMode(hexStringToByteArray("01"), null)
    }

    override suspend fun closeRemoteControl(device: Device): Unit = withIoContext {
        val smart = getConnectedDevice(device)
        // Waits half a second before writing. The device is looked up before the pause, so that
        // instance receives the write even if the provider changes meanwhile.
        delay(500)
        // Writes 0x04 0x00 0x00 with no callback, so the result is not checked.
        smart?.writeModeControlMode(hexStringToByteArray("040000"), null)
    }

    /**
     * Only delegates to getBleDevice; no connection state is checked here.
     */
    private fun getConnectedDevice(device: Device) : LunaSmart4? {
        return getBleDevice(device)
    }

    private fun getBleDevice(device: Device) : LunaSmart4? {
        return bluetoothProvider.getDevice(device) as? LunaSmart4
    }

    /**
     * Runs block on dispatchers.io and returns its result to the caller's context.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
        return withContext(dispatchers.io, block)
    }

    companion object {
        const val LUNA_SMART2_GLOW_SPEED = "luna.smart.2.glow.speed"
        const val LUNA_SMART2_GLOW_DURATION = "luna.smart.2.glow.duration"
    }
}
