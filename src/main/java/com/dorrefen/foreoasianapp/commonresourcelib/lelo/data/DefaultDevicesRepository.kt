/*
 * Wraps a BluetoothProvider to keep the user's device list, run timed BLE scans, pick one newly
 * seen device from the scan results, and forward connect, battery and find-my calls to
 * CommonDevice instances. On construction it registers the built-in device types, then starts two
 * collectors on GlobalScope that feed scanStateFlow and scannedDevices from the provider's flows.
 * scanDevices sets Scanning and schedules cancelScan after the timeout. The scan collector can end
 * the scan earlier when it finds a device that is not in usersDevices. Device lookups go through
 * bluetoothProvider.getDevice, and most operations return or throw when the result is not a
 * CommonDevice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import android.bluetooth.BluetoothGatt
import android.text.TextUtils
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceDescription
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import com.renbetra.bluetooth.f1s.v1.F1Sv1
import com.renbetra.bluetooth.f1s.v2.F1Sv2
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultDevicesRepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    private val bluetoothProvider: BluetoothProvider
) : DevicesRepository {
    /**
     * Holds the pending timeout so that a new scan can cancel the previous scan's delayed
     * cancelScan.
     */
    var scanTimeoutJob: Job? = null

    /**
     * Coroutines launched here are not tied to any lifecycle, and this class never cancels the two
     * collectors started in init.
     */
    private val repositoryScope: CoroutineScope = GlobalScope

    /**
     * Replaced as a whole list by refreshDevices and removeUserDevice; isContain matches scan
     * results against it.
     */
    override val usersDevices = MutableStateFlow(listOf<Device>())

    override val scanStateFlow = MutableStateFlow<ScanState>(ScanState.NotScanning)

    /**
     * Holds at most one device, the latest scan result chosen by checkDevice; it is null after
     * clearScannedDevices.
     */
    override val scannedDevices : MutableStateFlow<Device?> = MutableStateFlow(null)


    override val bluetoothState: StateFlow<BluetoothState> = bluetoothProvider.bluetoothState

    /**
     * Device types are registered before the collectors start, so scan results arriving first can
     * already resolve to F1Sv1 or F1Sv2.
     */
    init {
        registerKnownBluetoothDevices()
        repositoryScope.launch { observeLastScannedDevice() }
        repositoryScope.launch { observeScanError() }
    }

    override suspend fun refreshDevices(list: List<Device>) {
        usersDevices.value = list
    }

    override suspend fun removeUserDevice(mac: String) {
        // Edits a copy and publishes it as a new value. The mac comparison is case-sensitive,
        // unlike isContain, and no match leaves an equal list.
        usersDevices.value.toMutableList().apply {
            removeIf { it.mac == mac }
        }.run {
            usersDevices.value = this
        }
    }

    override suspend fun scanDevices(scanDurationMillis: Long, nameList: List<String>) = withContext(dispatchers.io) {
        // Returns without touching scanStateFlow, so observers still see the previous state.
        if (!bluetoothProvider.isEnabled()) {
            logDebug("Cannot start scan, bluetooth is not enabled")
            return@withContext
        }
        // Without this, an earlier timer could stop the new scan early: a 10 s scan restarted at 8
        // s would be cut off 2 s into the new one.
        scanTimeoutJob?.cancel()
        cancelScan()
        clearScannedDevices()
        bluetoothProvider.startScan(nameList)
        scanStateFlow.value = ScanState.Scanning
        logDebug("scannedDevices$scannedDevices")
        // Runs on GlobalScope, so the timeout still fires if the caller's coroutine is cancelled.
        // It calls cancelScan even if checkDevice already stopped the scan.
        scanTimeoutJob = repositoryScope.launch {
            delay(scanDurationMillis)
            cancelScan()
        }
    }

    override fun clearScannedDevices() {
        scannedDevices.value = null
    }

    override fun cancelScan() {
        // Sets NotScanning whether or not a scan was running, which also overwrites any Error
        // state.
        bluetoothProvider.stopScanning()
        scanStateFlow.value = ScanState.NotScanning
    }

    override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback){
        // Throws when the device is unknown or not a CommonDevice, whereas clearMonitor and the
        // find-my methods just return.
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        baseDevice.readBatteryLevel(callback)
    }

    override suspend fun batteryLevelNotifications(device: Device, callback: BleNotifyCallback){
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        baseDevice.batteryLevelNotifications(callback)
    }

    override suspend fun stopBatteryLevelNotifications(device: Device){
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        baseDevice.stopBatteryLevelNotifications()
    }

    /*
     * Private implementation
     */
    private suspend fun observeScanError(){
        // Null codes are ignored; an Error state stays until cancelScan or scanDevices overwrites
        // it.
        bluetoothProvider.scanError.collect { errorCode ->
            errorCode?.let {
                scanStateFlow.value = ScanState.Error(errorCode)
            }
        }
    }

    private suspend fun observeLastScannedDevice(): Unit = withContext(dispatchers.io) {
        // Checks scanned devices from strongest to weakest signal
        bluetoothProvider.scannedDorrefenDevices.collect { scannedDevices ->
            logDebug("Repo: scannedDevices.forEach { device ->")
            // Strongest signal first: rssi -40 is checked before -70. For [A registered -40, B
            // registered -60, C new -70], A and then B are published, C replaces them and stops
            // the scan, and the loop breaks. If all devices are registered, the weakest one stays
            // published.
            scannedDevices?.sortedByDescending {
                it.bleDevice.rssi
            }?.let { sortedDevices ->
                for (device in sortedDevices) {
                    logDebug("Repo: scannedDevices.forEach { device -> " + device.name)
                    val isDeviceAdded = checkDevice(device)
                    if (isDeviceAdded) {
                        logDebug("Repo: Device already registered: $device.")
                        continue
                    }
                    logDebug("Repo: scannedDevices.!isContain")
                    break // only the first new device is taken
                }
            }
        }
    }

    private fun logDebug(message: String) {
        Log.d(DefaultDevicesRepository::class.simpleName, message)
    }

    override fun getBleDevice(device: Device): BaseDevice? {
        // Checks only for null, while getCommonDevice also rejects empty strings.
        if (device.mac == null) {
            return null
        }
        if (device.name == null) {
            return null
        }
        return bluetoothProvider.getDevice(device)
    }

    override fun getCommonDevice(device: Device): CommonDevice? {
        if (TextUtils.isEmpty(device.mac)) {
            return null
        }
        if (TextUtils.isEmpty(device.name)) {
            return null
        }
        // Unlike the safe casts elsewhere, this cast throws ClassCastException for a non-null
        // result that is not a CommonDevice.
        return bluetoothProvider.getDevice(device) as CommonDevice?
    }

    override suspend fun connectDevice(device: Device): BaseDevice? {
        if (device.mac == null) {
            return null
        }
        if (device.name == null) {
            return null
        }
        // Returns null if the provider returns null or a non-CommonDevice.
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice ?: return null
        logDebug("Connect --- ${device.mac} deviceName: ${device.name}")
        // Each callback only logs. The method returns baseDevice after connectSuspend whatever
        // these callbacks report.
        val bleGattCallback = object : BleGattCallback() {
            override fun onStartConnect() {
                logDebug("Connect --- connectDevice onStartConnect")
            }

            override fun onConnectFail(
                bleDevice: BleDevice,
                exception: BleException?
            ) {
                logDebug("Connect --- connectDevice onConnectFail")
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                logDebug("Connect --- connectDevice onConnectSuccess")
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                logDebug("Connect --- connectDevice onDisConnected")
            }
        }
        baseDevice.connectSuspend(bleGattCallback)
        return baseDevice
    }

    override suspend fun clearMonitor(device: Device) {
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice
        if (baseDevice == null) return
        baseDevice.clearMonitor()
    }

    override suspend fun disconnectDevice(device: Device) {
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice
        if (baseDevice == null) return
        logDebug("Disconnect --- ${device.mac}, deviceName: ${device.name}")
        baseDevice.disconnect()
    }

    override fun disconnectAllDevice() {
        // Goes to the BleManager singleton directly rather than through bluetoothProvider, so it
        // affects every connection that manager holds.
        val bleManager = BleManager.getInstance()
        bleManager.disconnectAllDevice()
    }

    override suspend fun startFindMyAction(device: Device) {
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice
        if (baseDevice == null) return
        baseDevice.findMyDevice()
    }

    override suspend fun stopFindMyAction(device: Device) {
        val baseDevice = bluetoothProvider.getDevice(device) as? CommonDevice
        if (baseDevice == null) return
        baseDevice.stopFindMyDevice()
    }

    override fun registerDeviceDescriptionAndType(prodTypeName: String, bluetoothName: String) {
        if (prodTypeName ==null || prodTypeName == "" || bluetoothName ==null || bluetoothName == ""){
            return
        }

        // Uppercasing with Locale.ENGLISH keeps the match independent of the phone's locale:
        // "f1sv2a" becomes "F1SV2A" and maps to F1Sv2. Any other name falls back to CommonDevice.
        val deviceType = when(prodTypeName.uppercase(Locale.ENGLISH)){
            "F1S" -> F1Sv1::class
            "F1SV2X" -> F1Sv2::class
            "F1SV2A" -> F1Sv2::class
            else -> {
                CommonDevice::class
            }
        }

        // Registers the type under both the Bluetooth name and the product type name, each
        // uppercased.
        bluetoothProvider.registerDeviceType(bluetoothName.uppercase(Locale.ENGLISH), deviceType)
        bluetoothProvider.registerDeviceType(prodTypeName.uppercase(Locale.ENGLISH), deviceType)
        logDebug("registerDeviceDescripti --- prodTypeName=$prodTypeName -> bluetoothName=$bluetoothName -> Type=$deviceType")
        // Only the Bluetooth name goes into the scan description.
        bluetoothProvider.addDeviceDescription(
            DeviceDescription(
                listOf(bluetoothName.uppercase(Locale.ENGLISH)),
                listOf("")
            )
        )
    }

    // Registers the built-in device types and their scan descriptions
    private fun registerKnownBluetoothDevices() {
        // These names are registered exactly as written, not uppercased, so "F1s" keeps its mixed
        // case.
        listOf<Pair<String, KClass<out BaseDevice>>>(
            "F1s" to F1Sv1::class,
            "F1SV2X" to F1Sv2::class,
            "F1SV2A" to F1Sv2::class
        ).forEach {
            bluetoothProvider.registerDeviceType(it.first, it.second)
            bluetoothProvider.addDeviceDescription(
                DeviceDescription(
                    listOf(it.first),
                    listOf("")
                )
            )
        }
    }

    /**
     * Returns true for "skip and keep looking" and false when a new device was taken and the scan
     * stopped.
     */
    private fun checkDevice(device: BaseDevice): Boolean {
        logDebug("Repo: checkDevice")
        if (device !is CommonDevice) {
            logDebug("Repo: Received device !is CommonDevice.")
            return true
        }

        // Exact, case-sensitive comparison with the currently published device, so the same device
        // is not published twice.
        if (scannedDevices.value?.mac == device.address) {
            logDebug("Repo: Device already found and added: $device.")
            return true
        }

        if (isContain(device)) {
            logDebug("Repo: Device already registered: $device.")
            // A registered device is still published, but the scan keeps running in case an
            // unregistered device follows.
            scannedDevices.value = createDevice(device)
            return true
        }

        scannedDevices.value = createDevice(device)
        // Stops the scan at once, but the timeout job stays pending and will call cancelScan again
        // when it fires.
        cancelScan()
        return false
    }

    private fun isContain(device: BaseDevice) : Boolean{
        usersDevices.value.forEach {
            // Case-insensitive, so an address "aa:bb" matches a stored mac "AA:BB".
            if (device.address.equals(it.mac, ignoreCase = true))
                return true
        }
        return false
    }

    private fun createDevice(baseDevice: BaseDevice): Device {
        // Only name and mac are copied from the BLE device.
        return Device().apply {
            name = baseDevice.name
            mac = baseDevice.address
        }
    }

    override suspend fun getBleDeviceByName(name: String): BaseDevice? {
       return bluetoothProvider.getBleDeviceByName(name)
    }

    override suspend fun isUsersDeviceContain(device: Device, unit: (Boolean) -> Unit) {
        // getBleDevice gives null when mac or name is null or the provider knows no such device,
        // and the callback then receives false.
        val baseDevice = getBleDevice(device)

        if (baseDevice != null)
            unit(isContain(baseDevice));
        else
            unit(false)
    }
}
