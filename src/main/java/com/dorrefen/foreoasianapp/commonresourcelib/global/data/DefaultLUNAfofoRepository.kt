/*
 * Forwards LUNA fofo commands for a Device to the Bluetooth object that bluetoothProvider returns
 * for it. Motor, skin-analysis (humidity) and cleansing calls cast that object to Fofo. Battery
 * calls cast it to CommonDevice instead. Some calls switch to the io dispatcher through
 * withIoContext, while the others run on the caller's coroutine context. Readings and
 * notifications come back through caller-supplied fastble callbacks rather than as return values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.fofo.Fofo
import com.dorrefen.bluetooth.fofo.HumidityWrapper
import com.dorrefen.bluetooth.fofo.MotorControl
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DefaultLUNAfofoRepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : LUNAfofoRepository {

    /**
     * The raw motorValue bytes are parsed by MotorControl.from and only its command is written.
     * Both write callbacks discard the result, so a failed write is never reported to the caller.
     */
    override suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray) =
        withIoContext {
            getConnectedDevice(device).writeMotorControl(
                MotorControl.from(motorValue).command,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                        //ignore
                    }

                    override fun onWriteFailure(exception: BleException) {
                        //ignore
                    }
                })
        }

    override suspend fun readBatteryLevel(
        device: Device,
        callback: BleReadCallback
    ) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.let {
            it.readBatteryLevel(callback)
        } ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun startSkinAnalysis(device: Device) =
        withIoContext {
            getConnectedDevice(device).enableHumidity(
                HumidityWrapper.ENABLE_COMMAND,
                null
            )
        }

    override suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback) =
        withIoContext {
            // Humidity is enabled first and notifications are subscribed second. Both steps run on
            // the io dispatcher against the same device object.
            getConnectedDevice(device).apply {
                enableHumidity(
                    HumidityWrapper.ENABLE_COMMAND,
                    null
                )
                humidityNotifications(callback)
            }
            // This makes the lambda return Unit rather than the device object that apply yields,
            // so the override returns Unit.
            Unit
        }

    override suspend fun stopSkinAnalysis(device: Device) =
        withIoContext {
            getConnectedDevice(device).stopHumidityNotifications()
        }

    override suspend fun batteryLevelNotifications(
        device: Device,
        bleNotifyCallback: BleNotifyCallback
    ) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.let {
            it.batteryLevelNotifications(bleNotifyCallback)
        } ?: throw IllegalStateException("Failed to get device")
    }

    override suspend fun stopBatteryLevelNotifications(device: Device) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.let {
            it.stopBatteryLevelNotifications()
        } ?: throw IllegalStateException("Failed to get device")
    }

    /**
     * This runs on the caller's dispatcher because it is not wrapped in withIoContext.
     */
    override suspend fun getCleansingTreatmentData(device: Device): CleansingTreatment =
        getConnectedDevice(device).getCleansingTreatmentData()

    override suspend fun saveCleansingData(
        device: Device,
        cleansingTreatment: CleansingTreatment,
        callback: BleWriteCallback?
    ) = getConnectedDevice(device).saveCleansingData(cleansingTreatment, callback)

    override suspend fun startCleansingPhase(device: Device, durationSeconds: Long, pulsationIntensity: Int) = withIoContext {
        getConnectedDevice(device).startCleansingPhase(
            durationSeconds,
            pulsationIntensity
        )
    }

    override suspend fun startCleansingTreatment(device: Device) =
        getConnectedDevice(device).startCleansingForVersion3_0_2()

    override suspend fun stopCleansingTreatment(device: Device) =
        getConnectedDevice(device).stopCleansingTreatment()

    /**
     * This only delegates to getBleDevice and performs no check of its own.
     */
    private fun getConnectedDevice(device: Device) = getBleDevice(device)

    /**
     * The unchecked cast throws if the provider returns anything other than a Fofo.
     */
    private fun getBleDevice(device: Device) = bluetoothProvider.getDevice(device) as Fofo

    /**
     * This runs the block on dispatchers.io and returns the block's result.
     */
    private suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T) =
        withContext(dispatchers.io, block)
}
