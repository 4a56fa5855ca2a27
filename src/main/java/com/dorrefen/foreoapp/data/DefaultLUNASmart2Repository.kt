/*
 * Turns domain requests for a device into Bluetooth LE commands on the LunaSmart2 object that
 * bluetoothProvider returns for it. Most command writes run through withIoContext on the injected
 * IO dispatcher. Results reach the caller through the fastble callbacks it passes in. The
 * exception is getGlowData, which turns the callback result into a suspending return value by way
 * of a Channel. Reading glow data needs two steps in order: first a write that selects custom
 * mode, then a read that starts only inside that write's success callback.
 */
package com.dorrefen.foreoapp.data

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
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

class DefaultLUNASmart2Repository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider,
    private val sharedPreferencesManager: SharedPreferencesManager
) : LUNASmart2Repository {

    companion object {
        const val LUNA_SMART2_GLOW_SPEED = "luna.smart.2.glow.speed"
        const val LUNA_SMART2_GLOW_DURATION = "luna.smart.2.glow.duration"
    }

    /**
     * Sends a three-byte mode-control frame whose last byte comes from
     * Speed.speedLevelMapOfLunaSmart2. A level that is not in the map sends 0 in that position.
     * The write callback has empty handlers, so the caller gets nothing back about the write.
     */
    override suspend fun setMotorModeAndSpeed(device: Device, speedLevel: Int) {
        withIoContext {
            getConnectedDevice(device).writeModeControlMode(
                byteArrayOf(
                    4,
                    3,
                    Speed.speedLevelMapOfLunaSmart2.getOrDefault(speedLevel, 0.toByte())
                ), object : BleWriteCallback() {
                    override fun onWriteFailure(exception: BleException?) {
                    }

                    override fun onWriteSuccess(
                        current: Int, total: Int, justWrite: ByteArray?
                    ) {
                    }

                })
        }
    }

    /**
     * Uses a safe cast, so a missing or non-LunaSmart2 device raises IllegalStateException with a
     * message rather than failing a plain cast. The call runs on the caller's dispatcher, not the
     * IO one.
     */
    override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback) =
        (bluetoothProvider.getDevice(device) as? LunaSmart2
            ?: throw IllegalStateException("Failed to get device"))
            .readBatteryLevel(callback)

    override suspend fun startSkinAnalysis(device: Device) {
        withIoContext {
            getConnectedDevice(device).enableHumidity(HumidityWrapper.ENABLE_COMMAND, null)
        }
    }

    /**
     * Writes the same enable command as the overload above and then subscribes the caller's
     * callback to humidity notifications, in that order, both on the IO dispatcher.
     */
    override suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback) {
        withIoContext {
            val connectedDevice = getConnectedDevice(device)
            connectedDevice.enableHumidity(
                HumidityWrapper.ENABLE_COMMAND, null
            )
            connectedDevice.humidityNotifications(callback)
        }

    }

    override suspend fun batteryLevelNotifications(
        device: Device, bleNotifyCallback: BleNotifyCallback
    ) {
        (bluetoothProvider.getDevice(device) as? LunaSmart2
            ?: throw IllegalStateException("Failed to get device")).batteryLevelNotifications(
            bleNotifyCallback
        )
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        (bluetoothProvider.getDevice(device) as? LunaSmart2
            ?: throw IllegalStateException("Failed to get device")).stopBatteryLevelNotifications()
    }

    override suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment {
        return getConnectedDevice(device).getCleansingTreatmentData()
    }

    override suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    ) {
        getConnectedDevice(device).saveCleansingData(cleansingTreatment, callback)
    }

    override suspend fun startCleansingPhase(
        device: Device, durationSeconds: Long, pulsationIntensity: Int
    ) {
        withIoContext {
            getConnectedDevice(device).startCleansingPhase(durationSeconds, pulsationIntensity)
        }
    }

    override suspend fun startCleansingTreatment(device: Device) =
        getConnectedDevice(device).startCleansingForVersion3_0_2()

    override suspend fun stopCleansingTreatment(device: Device) =
        getConnectedDevice(device).stopCleansingTreatment()

    /**
     * Only unsubscribes from humidity notifications; no command that reverses the enable written
     * by startSkinAnalysis is sent.
     */
    override suspend fun stopSkinAnalysis(device: Device) {
        withIoContext {
            getConnectedDevice(device).stopHumidityNotifications()
        }
    }

    /**
     * Suspends until the BLE read callback offers one GlowTreatment. That is either the parsed
     * reply or LUNASMART2_DEFAULT when the read fails.
     */
    override suspend fun getGlowData(device: Device): GlowTreatment {
        // Buffered, so trySend() from the BLE callback does not fail while receive() has not
        // started; receive() below suspends until exactly one result is offered.
        val chanel = Channel<GlowTreatment>(Channel.BUFFERED)
        val bleReadCallback = object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // The first two hex characters give the speed and the next two the duration; any
                // further characters are ignored. For example, a string beginning "031E" gives
                // intensity 3 and duration 30.
                val data16 = Utils.byte2String(data)
                val glowSpeed =
                    data16.substring(0, 2).hexStringToByte()
                val glowDuration =
                    data16.substring(2, 4).hexStringToByte()
                GlowTreatment.LUNASMART2_DEFAULT
                val glowTreatment = GlowTreatment(
                    duration = glowDuration.toLong(),
                    intensity = glowSpeed.toInt()
                )
                chanel.trySend(glowTreatment)
            }

            // This is also reached when the custom-mode write fails, because
            // readCustomModeGlowData forwards that failure here. In that case the caller receives
            // the default treatment instead of an exception.
            override fun onReadFailure(exception: BleException?) {
                chanel.trySend(GlowTreatment.LUNASMART2_DEFAULT)
            }

        }

        // The read starts only after the channel and callback exist, so an early reply still lands
        // in the buffer.
        readCustomModeGlowData(device, bleReadCallback)
        return chanel.receive()
    }

    override suspend fun saveGlowData(
        device: Device, glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback
    ) {
        withIoContext {
            getConnectedDevice(device).saveGlowData(glowTreatment, bleWriteCallback)
        }
    }

    override suspend fun openRemoteControl(device: Device) {
        withIoContext {
            getConnectedDevice(device).writeRemoteModeControlMode(
                com.dorrefen.common.utils.hexStringToByteArray("01"),
                null
            )
        }
    }

    /**
     * The 500 ms pause comes after the device lookup and before the mode-control write. It
     * suspends the coroutine rather than blocking the IO thread.
     */
    override suspend fun closeRemoteControl(device: Device) {
        withIoContext {
            val lunaSmart2 = getConnectedDevice(device)
            delay(500)
            lunaSmart2.writeModeControlMode(
                com.dorrefen.common.utils.hexStringToByteArray(
                    "040000"
                ), null
            )
        }

    }

    /**
     * Delegates straight to getBleDevice; no connection state is checked here.
     */
    private fun getConnectedDevice(device: Device): LunaSmart2 {
        return getBleDevice(device)
    }

    /**
     * A plain cast, which throws if the provider returns anything other than a LunaSmart2.
     */
    private fun getBleDevice(device: Device): LunaSmart2 {
        return bluetoothProvider.getDevice(device) as LunaSmart2
    }

    /**
     * Chains two BLE operations: it writes the custom-mode selector and issues readCustomMode only
     * from the write's success callback. Either path ends in exactly one call on bleReadCallback.
     * The method is public but not an override.
     */
    fun readCustomModeGlowData(device: Device, bleReadCallback: BleReadCallback) {
        val connectedDevice = getConnectedDevice(device)
        val customMode = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                connectedDevice.readCustomMode(bleReadCallback)
            }

            override fun onWriteFailure(exception: BleException?) {
                bleReadCallback.onReadFailure(exception)
            }
        }

        connectedDevice.writeCustomMode(hexStringToByteArray("BFA7"), customMode)
    }

    /**
     * Runs block on dispatchers.io and returns its result. Calls that skip this helper, such as
     * the cleansing data and battery methods, run on whatever dispatcher the caller uses.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T =
        withContext(dispatchers.io, block)
}
