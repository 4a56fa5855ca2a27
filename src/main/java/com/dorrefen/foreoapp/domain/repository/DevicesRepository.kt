/*
 * Defines device registration with the backend, Bluetooth scanning and connection, and direct
 * reads, writes and notifications on devices. State is published through StateFlow properties that
 * callers observe, while commands are plain or suspend calls. Many Bluetooth operations deliver
 * their outcome through FastBle callbacks or lambdas rather than return values, so callers read
 * results inside those callbacks. Bluetooth and non-Bluetooth devices each have their own
 * register, unregister and update methods.
 */
package com.dorrefen.foreoapp.domain.repository

import java.io.File
import com.dorrefen.common.bluetooth.OADListener
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceList
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.common.state.ScanState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface DevicesRepository {

    val devicesList: StateFlow<DeviceList?>
    val usersDevices: StateFlow<List<Device>>
    /**
     * Unlike the other properties this is a MutableStateFlow, so any holder of the repository can
     * also write the scan state.
     */
    val scanStateFlow: MutableStateFlow<ScanState>
    val scannedDevices: StateFlow<Device?>
    val bluetoothState: StateFlow<BluetoothState>
    /**
     * This is a nullable Boolean, so null is a third state alongside true and false.
     */
    val getDeviceInfoNetworkError: StateFlow<Boolean?>
    val selectedDeviceState: StateFlow<Device?>
    val addTestDeviceEvent: StateFlow<Device?>

    suspend fun refreshDevices(): Result<Unit>

    /**
     * The Bluetooth variant also takes a device name and a firmware string, which
     * registerNonBluetoothDevice does not.
     */
    suspend fun registerDevice(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?,
        devicesname: String?,
        firmware: String?
    ): Result<Device>
    suspend fun unregisterDevice(device: Device): Result<Device>
    suspend fun getDeviceInfo(macAddress: String, serialNumber: String?): Result<Device?>
    /**
     * callback defaults to null, so callers may start the deactivation without observing the write
     * result.
     */
    suspend fun deactivateDevice(device: Device, callback: BleWriteCallback? = null)
    suspend fun queryOrderDeliveryEstimateTime(): Result<OrderDeliveryEstimateTimeResponse?>
    suspend fun updateDeviceRegistrationInfo(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?
    ): Result<Device>

    suspend fun getNonBluetoothDeviceInfo(serial: String): Result<Device>
    fun disconnectAllDevice()
    fun clearScannedDevices()
    fun clearAllBleDevices()
    /**
     * This may return null, so callers must check it before using the BaseDevice.
     */
    fun getBleDevice(device: Device): BaseDevice?
    fun setSelectedDevice(device: Device)

    suspend fun registerNonBluetoothDevice(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?
    ): Result<Device>

    suspend fun unregisterNonBluetoothDevice(
        device: Device
    ): Result<Device>

    suspend fun updateNonBluetoothDeviceRegistrationInfo(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?
    ): Result<Device>

    fun openOrCloseRemoteControl(device: Device, isOpen: Boolean)

    /**
     * It neither suspends nor returns a value, so progress and outcome reach the caller only
     * through the listener.
     */
    fun update(device: Device, file: File, otaHistoryFailureFlag: Boolean, listener: OADListener)

    fun getBleDeviceSoftWareRevision(device: Device): String?
    fun getDeviceVersion(device: Device): String?
    suspend fun getBleDeviceByName(deviceName: String): BaseDevice?
    fun cancelScan()
    suspend fun scanDevices(scanDurationMillis: Long, nameList: List<String>)
    suspend fun activateDevice(device: Device, serialNumber: String)
    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)
    suspend fun readSoftVersion(device: Device, callback: BleReadCallback)
    suspend fun startFindMyAction(device: Device)
    suspend fun stopFindMyAction(device: Device)
    suspend fun writeSerialNumber(device: Device, serialNumber: String, callback: BleWriteCallback)
    fun readBleDeviceInfo(device: Device, block: (FqcBleDeviceInFoModel) -> Unit)
    fun readUsageLog(device: Device, uuid: String, block: (String?) -> Unit)
    fun writeUsageLog(device: Device, uuid: String, cmd: String, block: (ByteArray?) -> Unit)
    fun readBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit)
    /**
     * Pair this with stopNotifyBatteryInfo, using the same device and uuid, to end the
     * notifications.
     */
    fun notifyBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit)
    fun stopNotifyBatteryInfo(device: Device, uuid: String)
    suspend fun activateAndSetDefaultCleansingValues(device: Device, serialNumber: String)
}
