/*
 * Declares the Bluetooth device layer for Device models. Scan state, adapter state, the latest
 * scanned device and the user's saved devices are exposed as state flows. Suspend methods scan,
 * connect, disconnect and remove devices, and read battery level or subscribe to it. The
 * getBleDevice, getBleDeviceByName and getCommonDevice lookups map a Device or name to its
 * BaseDevice or CommonDevice, and return null when there is none.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ScanState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface DevicesRepository {

    /**
     * Exposed as mutable, so any holder of the repository can set the scan state as well as
     * observe it.
     */
    val scanStateFlow: MutableStateFlow<ScanState>

    val bluetoothState: StateFlow<BluetoothState>

    /**
     * Holds a single device or null rather than a list, so each new scanned device replaces the
     * previous value for collectors.
     */
    val scannedDevices: StateFlow<Device?>

    val usersDevices: StateFlow<List<Device>>

    fun clearScannedDevices()

    suspend fun scanDevices(scanDurationMillis: Long, nameList: List<String>)

    fun cancelScan()

    fun registerDeviceDescriptionAndType(prodTypeName: String, bluetoothName: String)

    suspend fun refreshDevices(list: List<Device>)

    /**
     * Reports membership through the callback instead of a return value.
     */
    suspend fun isUsersDeviceContain(device: Device, result: (Boolean)->Unit)

    suspend fun connectDevice(device: Device): BaseDevice?

    fun disconnectAllDevice()

    suspend fun disconnectDevice(device: Device)

    suspend fun clearMonitor(device: Device)

    suspend fun removeUserDevice(mac: String)

    fun getBleDevice(device: Device): BaseDevice?

    suspend fun getBleDeviceByName(name: String): BaseDevice?

    fun getCommonDevice(device: Device): CommonDevice?

    suspend fun startFindMyAction(device: Device)

    suspend fun stopFindMyAction(device: Device)

    suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback)

    suspend fun stopBatteryLevelNotifications(device: Device)

    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)
}
