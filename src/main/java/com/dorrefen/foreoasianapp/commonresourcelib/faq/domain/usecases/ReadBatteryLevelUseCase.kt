/*
 * Reads a device's battery level once by wrapping a BLE notification callback in a cancellable
 * suspending call. The device is resolved to a CommonDevice through BluetoothProvider, and battery
 * notifications are started on it. The first characteristic change resumes the call with
 * BatteryLevel.from. A notify failure or an unresolved device yields BatteryLevel.Unknown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ReadBatteryLevelUseCase @Inject constructor(
    private val bluetoothProvider: BluetoothProvider
) : SuspendUseCase<ReadBatteryLevelUseCase.Params, BatteryLevel>() {

    override suspend fun doWork(params: Params): BatteryLevel {
        return readBatteryLevel(params.device)
    }

    private suspend fun readBatteryLevel(device: Device): BatteryLevel = suspendCancellableCoroutine<BatteryLevel> { continuation ->
        val commonDevice = device.getCommonDevice()
        val callback = object : BleNotifyCallback() {
            // Subscription success is ignored; the result comes only from a data change or a
            // failure.
            override fun onNotifySuccess() {

            }

            override fun onCharacteristicChanged(data: ByteArray) {
                // The isActive check keeps a later notification, or one arriving after
                // cancellation, from resuming the continuation again.
                if (continuation.isActive) {
                    continuation.resume(BatteryLevel.from(data))
                    // Notifications are stopped once a value arrives, so each call takes a
                    // single reading.
                    commonDevice?.stopBatteryLevelNotifications()
                }
            }

            override fun onNotifyFailure(exception: BleException) {
                if (continuation.isActive) {
                    continuation.resume(BatteryLevel.Unknown)
                    commonDevice?.stopBatteryLevelNotifications()
                }
            }
        }
        // Cancelling the caller also stops notifications, so the subscription does not outlive the
        // call.
        continuation.invokeOnCancellation { commonDevice?.stopBatteryLevelNotifications() }
        if (commonDevice == null) continuation.resume(BatteryLevel.Unknown) else commonDevice.batteryLevelNotifications(callback)
    }

    /**
     * Throws IllegalArgumentException if mac or name is null, and returns null when the provider's
     * device is not a CommonDevice.
     */
    private fun Device.getCommonDevice(): CommonDevice? {
        requireNotNull(mac)
        requireNotNull(name)
        return bluetoothProvider.getDevice(this) as? CommonDevice
    }

    data class Params(
        val device: Device,
    )
}
