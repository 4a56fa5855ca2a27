/*
 * Adapts domain-level requests for one kind of Bluetooth device onto the Bluetooth layer. Each
 * method looks the device up through the provider, then either casts it to Fofo or safe-casts it
 * to CommonDevice, and issues a write, read or notification call. Some calls are wrapped in
 * withIoContext to run on the IO dispatcher, while the rest run on the caller's context. The class
 * keeps no state between calls.
 */
package com.dorrefen.foreoapp.data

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
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DefaultLUNAfofoRepository @Inject constructor(
   private val dispatchers: ExecutionDispatchers,
   private val bluetoothProvider: BluetoothProvider,
) : LUNAfofoRepository {

   override suspend fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray) {
      withIoContext {
         // MotorControl.from turns the raw bytes into the command that is written. Both callbacks
         // are empty, so the function returns without reporting the outcome of the write.
         getConnectedDevice(device).writeMotorControl(
            MotorControl.from(motorValue).command,
            object : BleWriteCallback() {
               override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) = Unit
               override fun onWriteFailure(exception: BleException?) = Unit
            }
         )
      }
   }

   /**
    * The safe cast makes error() throw IllegalStateException when the provider's result is not a
    * CommonDevice.
    */
   override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback) {
      (bluetoothProvider.getDevice(device) as? CommonDevice)?.readBatteryLevel(callback)
         ?: error("Failed to get device")
   }

   override suspend fun startSkinAnalysis(device: Device) {
      withIoContext {
         getConnectedDevice(device).enableHumidity(HumidityWrapper.ENABLE_COMMAND, callback = null)
      }
   }

   /**
    * Humidity is enabled first, and notifications are subscribed only if a callback is given. With
    * null, this behaves like the one-argument overload.
    */
   override suspend fun startSkinAnalysis(device: Device, callback: BleNotifyCallback?) {
      withIoContext {
         getConnectedDevice(device).also {
            it.enableHumidity(HumidityWrapper.ENABLE_COMMAND, callback = null)
            callback?.let { notifyCallback -> it.humidityNotifications(notifyCallback) }
         }
      }
   }

   override suspend fun stopSkinAnalysis(device: Device) {
      withIoContext {
         // This only stops the humidity notifications. No disable command is written here.
         getConnectedDevice(device).stopHumidityNotifications()
      }
   }

   override suspend fun batteryLevelNotifications(
      device: Device,
      bleNotifyCallback: BleNotifyCallback
   ) {
      (bluetoothProvider.getDevice(device) as? CommonDevice)?.batteryLevelNotifications(bleNotifyCallback)
         ?: error("Failed to get device")
   }

   override suspend fun stopBatteryLevelNotifications(device: Device) {
      (bluetoothProvider.getDevice(device) as? CommonDevice)?.stopBatteryLevelNotifications()
         ?: error("Failed to get device")
   }

   /**
    * This runs on the caller's dispatcher, unlike the methods wrapped in withIoContext.
    */
   override suspend fun getCleansingTreatmentData(device: Device) =
      getConnectedDevice(device).getCleansingTreatmentData()

   override suspend fun saveCleansingData(
      device: Device,
      cleansingTreatment: CleansingTreatment,
      callback: BleWriteCallback?
   ) {
      getConnectedDevice(device).saveCleansingData(cleansingTreatment, callback)
   }

   override suspend fun startCleansingPhase(
      device: Device,
      durationSeconds: Long,
      pulsationIntensity: Int
   ) {
      withIoContext {
         getConnectedDevice(device).startCleansingPhase(durationSeconds, pulsationIntensity)
      }
   }

   override suspend fun startCleansingTreatment(device: Device) {
      getConnectedDevice(device).startCleansingForVersion3_0_2()
   }

   override suspend fun stopCleansingTreatment(device: Device) {
      getConnectedDevice(device).stopCleansingTreatment()
   }

   /**
    * Returns the result of getBleDevice. No connection state is checked here.
    */
   private fun getConnectedDevice(device: Device): Fofo {
      return getBleDevice(device)
   }

   /**
    * The hard cast throws ClassCastException for a non-Fofo device, whereas the CommonDevice
    * lookups raise error() instead.
    */
   private fun getBleDevice(device: Device) = bluetoothProvider.getDevice(device) as Fofo

   /**
    * Switches to dispatchers.io, passes the new scope as the block's receiver and returns the
    * block's result.
    */
   private suspend inline fun <T> withIoContext(
      crossinline block: suspend CoroutineScope.() -> T
   ): T = withContext(dispatchers.io) { block(this) }
}
