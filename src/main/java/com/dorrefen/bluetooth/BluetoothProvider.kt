/*
 * Declares the contract for a Bluetooth layer that scans for devices by name and turns each
 * scanned BleDevice into a BaseDevice. It exposes scan results, adapter state, scan errors and
 * logged devices as StateFlows. Device types and descriptions are registered by name before
 * devices are created, and listeners can follow registry changes.
 */
package com.dorrefen.bluetooth

import com.clj.fastble.data.BleDevice
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

interface BluetoothProvider {
    val scannedDorrefenDevices: StateFlow<List<BaseDevice>?>

    /**
     * Writable list of scanned devices, separate from the read-only nullable flow above.
     */
    var scannedDevicesList: List<BaseDevice>
    var delay10SJob: Job?

    val bluetoothState: StateFlow<BluetoothState>
    val devices: MutableSet<BaseDevice>

    val scanError: StateFlow<Int?>
    val scanLogDevice: StateFlow<BaseDevice?>
    val globalScanLogDevice: StateFlow<BaseDevice?>

    fun addDeviceDescription(description: DeviceDescription)
    fun registerDeviceType(deviceName: String, kclazz: KClass<out BaseDevice>)
    fun registerDeviceRegistryListener(listener: DeviceRegistryListener)
    fun unregisterDeviceRegistryListener(listener: DeviceRegistryListener)

    fun createDevice(bleDevice: BleDevice, name: String): BaseDevice
    fun startPeriodicGlobalScan()
    fun stopPeriodicGlobalScan()
    /**
     * Looks up a known device by the app's Device model, returning null when none matches.
     */
    fun getDevice(device: Device): BaseDevice?
    fun stopScanning()
    fun startScan(name: String)
    fun startScan(nameList: List<String>)
    fun scanAndConnectDevice(nameList: List<String>)

    fun isEnabled(): Boolean

    /**
     * Same lookup keyed by the BleDevice from a scan instead of the app's model.
     */
    fun getDevice(bleDevice: BleDevice): BaseDevice?
    fun getBleDeviceByName(name: String): BaseDevice?
    fun createDevice(bleDevice: BleDevice, bleName: String?, nameList: List<String>?): BaseDevice
    fun clearAllBleDevices()
    fun removeScannedDevice(address: String)
}
