/*
 * Declares the contract for Bluetooth device handling: scanning, connecting, reading device
 * information, battery reporting, usage logs, activation, firmware update and test-device storage.
 * State reaches callers through StateFlow properties for scan results, the user's devices, the
 * selected device, Bluetooth state and device-info errors, while most BLE reads answer through
 * callbacks. Battery data sits in a concurrent map keyed by String, next to the charging signals
 * refreshDeviceChargingStatus and markDeviceAsCharging. Most operations take the common Device
 * model, and getBleDevice and getCommonDevice map it to the Bluetooth-layer objects.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.bean.DeviceBatteryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File
import java.util.concurrent.ConcurrentHashMap

interface DevicesRepository {
    /**
     * A ConcurrentHashMap lets several threads update entries while others read them. It rejects
     * null keys and null values.
     */
    val deviceBatteryInfoHashMap : ConcurrentHashMap<String, DeviceBatteryInfo>

    /**
     * Exposed as a MutableStateFlow, so any holder of the repository can emit to it. StateFlow
     * drops an emission equal to the current value, so emitting the same Int twice notifies
     * collectors only once.
     */
    val refreshDeviceChargingStatus : MutableStateFlow<Int>

    fun getBleDeviceSoftWareRevision(device: Device): String?

    fun getDeviceVersion(device: Device): String?

    val getDeviceInfoErrorEvent : StateFlow<com.dorrefen.common.Error?>

    /**
     * The network signal is a Boolean and the device signal a non-null String, unlike the nullable
     * error event above.
     */
    val getDeviceInfoNetworkError : StateFlow<Boolean>

    val getDeviceInfoDeviceError : StateFlow<String>

    /**
     * Holds one Device? at a time, not a list. Because StateFlow keeps only the latest value, a
     * slow collector can miss devices found in quick succession.
     */
    val scannedDevices: StateFlow<Device?>
    val usersDevices: StateFlow<List<Device>>
    /**
     * scanStateFlow can be changed from outside, while isScanning is a plain Boolean read on
     * demand and cannot be observed.
     */
    val scanStateFlow: MutableStateFlow<ScanState>
    val isScanning: Boolean

    val selectedDeviceState: StateFlow<Device?>

    /**
     * Refresh the list of devices.
     */
    suspend fun refreshDevices(): Result<Unit>

    suspend fun deleteTestDevice(device: Device)
    suspend fun saveTestDevice(device: Device)

    fun clearScannedDevices()


    suspend fun clearMonitor(device: Device)
    /**
     * Both lookups are nullable, so callers must handle a Device that has no Bluetooth-layer
     * object.
     */
    fun getBleDevice(device: Device) : BaseDevice?
    fun getCommonDevice(device: Device): CommonDevice?
    fun clearAllBleDevices()

    suspend fun getBleDeviceByName(deviceName: String) : BaseDevice?

    fun setSelectedDevice(device: Device)

    fun cancelScan()

    /**
     * scanDurationMillis is given in milliseconds as a Long.
     */
    suspend fun scanDevices(scanDurationMillis: Long, nameList: List<String>)

    suspend fun globalScanDevices(devices: List<Device>)

    /**
     * Returns a nullable BaseDevice, so callers must handle a null result. The FastBle
     * BleGattCallback is supplied by the caller.
     */
    suspend fun connectDevice(device: Device, callback: BleGattCallback): BaseDevice?

    fun readBleDeviceUUIDValue(device: Device, result: (result: String?) -> Unit)

    fun readBleDeviceHardwareVersion(device: Device, result: (result: String?) -> Unit)

    fun readBleDeviceSoftwareRevision(device: Device, result: (result: String?) -> Unit)
    fun readBatteryInfo( device: Device,serverUuid:String,result: (result: String?) -> Unit)
    /**
     * Takes a raw FastBle BleDevice and returns the parsed DeviceBatteryInfo directly. device
     * defaults to null, so a caller without the app model can still call it.
     */
    fun parseAndPublishBatteryInfo(
        bleDevice: BleDevice,
        device: Device? = null,
    ): DeviceBatteryInfo
    fun readUsageLog( device: Device,serverUuid:String,result: (result: String?) -> Unit)
    /**
     * Unlike the read calls, its result callback receives raw bytes as a ByteArray? rather than a
     * String.
     */
    fun writeUsageLog( device: Device,serverUuid:String,serverContent:String,result: (result: ByteArray?) -> Unit)
    fun readBleDeviceSerialNumber(device: Device, result: (result: String?) -> Unit)

    fun readBleDeviceInfo( device: Device, result: (result: FqcBleDeviceInFoModel?) -> Unit)

    fun markDeviceAsCharging(deviceMacAddress: String)

    fun notifyBatteryInfo( device: Device,serverUuid:String,result: (result: String?) -> Unit)

    fun stopNotifyBatteryInfo( device: Device,serverUuid:String)

    suspend fun readBatteryLevel(device: Device, callback: BleReadCallback)

    suspend fun startFindMyAction(device: Device)

    suspend fun readSoftVersion(device: Device, callback: BleReadCallback)
    suspend fun stopFindMyAction(device: Device)


    suspend fun disconnectDevice(device: Device)

    fun openOrCloseRemoteControl(device: Device, open: Boolean)

    /**
     * fromRegister defaults to false and callback to null, so a plain activateDevice(device) call
     * passes no write callback.
     */
    suspend fun activateDevice(device: Device, fromRegister: Boolean = false, callback: BleWriteCallback? = null)

    suspend fun deactivateDevice(device: Device, callback: BleWriteCallback? = null)

    suspend fun writeSerialNumber(device: Device, serialNumber: String, callback: BleWriteCallback)

    suspend fun activateAndSetDefaultCleansingValues(device: Device, serialNumber: String)

    /**
     * Not suspend; progress and outcome come through the OADListener, and otaHistoryFailureFlag
     * must be given on every call.
     */
    fun update(device: Device, file: File, otaHistoryFailureFlag: Boolean, listener: OADListener)

    /**
     * function takes no arguments and returns nothing, so it cannot carry success or failure to
     * the caller.
     */
    fun initializationFormat(mDevice: Device, format: InitializationFormatState,serialNumber: String,function:() -> Unit)

    fun updateAppHintListener(device: Device, listener: (result: String?) -> Unit)

    fun disconnectAllDevice()

    fun stopPeriodicGlobalScan()
    val bluetoothState: StateFlow<BluetoothState>

    val testDeviceModifyEvent: MySingleLiveEvent<Device?>

    suspend fun getTestDeviceList() : List<Device>

    suspend fun saveTestDeviceList(deviceList: List<Device>)

}
