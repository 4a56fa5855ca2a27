/*
 * Implements the device repository by combining network work, Bluetooth delegation and a cached
 * device list. Registration, refresh, lookup and delivery-time requests run on the io dispatcher
 * through separate work objects or package functions. These receive this repository and use its
 * internal API managers, user repository, auth token and setUserDeviceList. Scanning, OTA updates
 * and BLE reads and writes are passed to the shared global devices repository, whose scan state
 * and scanned device are copied into this class's flows. The user's device list, the DeviceList
 * wrapper and the selection are updated together only through setUserDeviceList.
 */
package com.dorrefen.foreoapp.data

import java.io.File
import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.foreoapp.data.unregisterNonBluetoothDevice as unregisterNonBluetoothDeviceWork
import com.dorrefen.foreoapp.data.updateDeviceRegistrationInfo as updateDeviceRegistrationInfoWork
import com.dorrefen.foreoapp.data.updateNonBluetoothDeviceRegistrationInfo as updateNonBluetoothDeviceRegistrationInfoWork
import android.os.Build
import android.util.Log

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceList
import com.dorrefen.common.model.DeviceListSource
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.data.db.DorrefenDatabase
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository as GlobalDevicesRepository
import com.dorrefen.network.ApiManager

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.PreferencesUtil

open class DefaultDevicesRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    @Named("ApiV3.7") internal val api3d7Manager: ApiManager,
    @Named("ApiV3.2") internal val api3d2Manager: ApiManager,
    private val globalApiRepository: GlobalApiRepository,
    internal val userRepository: UserRepository,
    private val bluetoothProvider: BluetoothProvider,
    private val dorrefenDatabase: DorrefenDatabase,
    private val globalDevicesRepository: GlobalDevicesRepository
) : DevicesRepository {

    private val TAG = "DefaultDevicesRepositor"

    /**
     * GlobalScope is not tied to any lifecycle, so the collectors launched in init keep running
     * after callers are gone; no code here cancels them.
     */
    private val repositoryScope: CoroutineScope = GlobalScope
    private val testDeviceDao = dorrefenDatabase.testDeviceDao()

    init {
        registerKnownBluetoothDevices()
        // Touches the current user's access token in the background.
        repositoryScope.launch {
            val length = userRepository.getUser()?.accessToken?.length
        }
    }

    /**
     * Passed straight through from the provider, so it holds the same state the provider reports.
     */
    override val bluetoothState: StateFlow<BluetoothState> = bluetoothProvider.bluetoothState

    /**
     * Starts as NotScanning and after that only changes when the global repository's scan state is
     * mirrored in by the collector in init.
     */
    override val scanStateFlow: MutableStateFlow<ScanState> =
        MutableStateFlow(ScanState.NotScanning)
    val globalScanLogDevices: MutableList<BaseDevice> = ArrayList<BaseDevice>()
    /**
     * Changed by setSelectedDevice and by setUserDeviceList; null until one of them runs or when
     * the user's list is empty.
     */
    override var selectedDeviceState = MutableStateFlow<Device?>(null)

    override val usersDevices = MutableStateFlow<List<Device>>(emptyList())
    /**
     * setUserDeviceList always tags the list with DeviceListSource.Net, including when the list
     * came from the cached JSON in getDeviceListFailedUseCache.
     */
    override val devicesList = MutableStateFlow<DeviceList>(DeviceList())

    /**
     * Holds only the latest device reported by the global repository; each new value replaces the
     * one before.
     */
    override val scannedDevices = MutableStateFlow<Device?>(null)
    override val addTestDeviceEvent = MutableStateFlow<Device?>(null)
    override val getDeviceInfoNetworkError = MutableStateFlow(false)

    init {
        // Scans run in LIBC's repository; its scan state and the device it finds are this one's too.
        repositoryScope.launch { globalDevicesRepository.scanStateFlow.collect { scanStateFlow.value = it } }
        repositoryScope.launch { globalDevicesRepository.scannedDevices.collect { scannedDevices.value = it } }
    }

    /**
     * The work object gets this repository so it can call the API managers and then store the
     * result through setUserDeviceList.
     */
    override suspend fun refreshDevices() = withContext(dispatchers.io) {
        RefreshDevicesWork(this@DefaultDevicesRepository)()
    }

    /**
     * Reads the list saved in preferences under "USER_LIST_JSON_STRING" followed by the user's
     * uuid. With no user, string concatenation makes the key end in "null".
     */
    internal suspend fun getDeviceListFailedUseCache() {
        setUserDeviceList(
            GsonUtil.jsonToList(
                PreferencesUtil.getString("USER_LIST_JSON_STRING" + userRepository.getUser()?.uuid, ""),
                Device::class.java
            )
        )
    }

    internal suspend fun setUserDeviceList(deviceList: List<Device>) {
        usersDevices.value = deviceList
        devicesList.value = DeviceList(DeviceListSource.Net, deviceList)
        // The old selection is read before it is replaced, so the match below can look it up by
        // name.
        val oldDevice = selectedDeviceState.value
        // Keeps the selection across refreshes by matching on name and takes the instance from the
        // new list. Example: old selection "X" and new list [A, X] gives the new X. If there is no
        // match it falls back to the first device, and an empty list gives null.
        selectedDeviceState.value = usersDevices.value.find {
            it.name == oldDevice?.name
        } ?: usersDevices.value.firstOrNull()
    }


    override suspend fun registerDevice(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?,
        devicesname: String?,
        firmware: String?
    ): Result<Device> = withContext(dispatchers.io) {
        // Runs on the io dispatcher and passes every purchase field unchanged, plus this
        // repository for API and user access.
        RegisterDeviceWork(
            device,
            purchaseSource,
            purchaseDate,
            purchaseEvidenceBase64,
            devicesname,
            firmware,
            this@DefaultDevicesRepository
        )()
    }

    /**
     * Does something only when the provider returns a CommonDevice; for any other type or null
     * nothing is sent and this code never invokes the callback.
     */
    override suspend fun deactivateDevice(device: Device, callback: BleWriteCallback?) {
        (bluetoothProvider.getDevice(device) as? CommonDevice)?.deactivate(callback)
    }

    override suspend fun unregisterDevice(device: Device): Result<Device> =
        withContext(dispatchers.io) {
            // The work object gets the repository first and then the device to unregister.
            UnregisterDevice(this@DefaultDevicesRepository, device)()
        }

    override suspend fun updateDeviceRegistrationInfo(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?
    ): Result<Device> = withContext(dispatchers.io) {
        // Calls the package-level function imported under an alias. A plain call to the same name
        // would resolve to this member and call itself.
        updateDeviceRegistrationInfoWork(
            device,
            purchaseSource,
            purchaseDate,
            purchaseEvidenceBase64
        )
    }

    override suspend fun registerNonBluetoothDevice(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?
    ): Result<Device> = withContext(dispatchers.io) {
        RegisterNonBluetoothDevice(
            this@DefaultDevicesRepository,
            device,
            purchaseSource,
            purchaseDate,
            purchaseEvidenceBase64
        )()
    }

    override suspend fun unregisterNonBluetoothDevice(device: Device): Result<Device> =
        withContext(dispatchers.io) {
            // Uses the aliased import for the same reason as updateDeviceRegistrationInfo: it
            // avoids resolving to this same-named member.
            unregisterNonBluetoothDeviceWork(device)
        }

    override suspend fun updateNonBluetoothDeviceRegistrationInfo(
        device: Device,
        purchaseSource: String?,
        purchaseDate: Long?,
        purchaseEvidenceBase64: String?
    ): Result<Device> = withContext(dispatchers.io) {
        // The alias avoids a recursive call to this member.
        updateNonBluetoothDeviceRegistrationInfoWork(
            device,
            purchaseSource,
            purchaseDate,
            purchaseEvidenceBase64
        )
    }

    override suspend fun getNonBluetoothDeviceInfo(serial: String): Result<Device> = withContext(dispatchers.io) {
        fetchNonBluetoothDeviceInfo(serial)
    }

    /**
     * Overrides whatever setUserDeviceList picked until the next refresh, which re-matches by
     * name.
     */
    override fun setSelectedDevice(device: Device) {
        selectedDeviceState.value = device
    }

    /**
     * Builds the Authorization header value. With no user or no token, string templating yields
     * "Bearer null".
     */
    internal fun getAuthToken(): String {
        return "Bearer ${userRepository.getUser()?.accessToken}"
    }

    private fun registerKnownBluetoothDevices() {
        // Add any known devices here
    }

    override suspend fun getDeviceInfo(macAddress: String, serialNumber: String?): Result<Device?> = withContext(dispatchers.io) {
        // A null serial number is passed on as an empty string.
        fetchDeviceInfo(macAddress, serialNumber.orEmpty())
    }

    companion object {

        /**
         * Relative path for the user's registration list.
         */
        internal fun getDevicesPath(uuid: String): String =
            "users/$uuid/product_registration"

        /**
         * The cache query carries the current time in milliseconds, so each call builds a
         * different path.
         */
        internal fun getDeviceInfoPath(macAddress: String, serialNumber: String) =
            "device/$macAddress?cache=${System.currentTimeMillis()}"

        /**
         * Serial-number variant, used without a MAC address, with the same timestamp query.
         */
        internal fun getDeviceInfoPath(serial: String): String =
            "device/$serial?cache=${System.currentTimeMillis()}"

        /**
         * Bluetooth devices are addressed by MAC address and then serial number under the user's
         * registrations. A null uuid is written as "null" in the path.
         */
        fun getRegisterDevicePath(uuid: String?, macAddress: String, serialNumber: String) =
            "users/$uuid/product_registration/$macAddress/$serialNumber"

        /**
         * Non-Bluetooth devices are addressed by serial number alone.
         */
        fun getRegisterNonBluetoothDevicePath(uuid: String?, serialNumber: String) =
            "users/$uuid/product_registration/$serialNumber"

        private const val HEAD_AUTHORIZATION = "Authorization"

        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        /**
         * Ready-made header pair for JSON requests.
         */
        val CONTENT_TYPE_HEADER_PAIR = Pair(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)
        private val search = "search"
        private val GlobalDeviceSearch = "GlobalDeviceSearch"
        private val Registration = "Registration"
    }

    var scanTimeoutJob: Job? = null

    /**
     * Goes straight to the FastBle singleton rather than through the global repository, so every
     * BLE connection that library holds is dropped.
     */
    override fun disconnectAllDevice() {
        BleManager.getInstance().disconnectAllDevice()
    }

    override fun clearScannedDevices() = globalDevicesRepository.clearScannedDevices()

    override fun clearAllBleDevices() = globalDevicesRepository.clearAllBleDevices()

    override fun getBleDevice(device: Device): BaseDevice? = globalDevicesRepository.getBleDevice(device)

    /**
     * Formats each byte as two uppercase hex digits, with negative bytes shown unsigned. Example:
     * [0x0A, -1] gives "0AFF". Null or empty input returns early.
     */
    open fun byte2String(buffer: ByteArray?): String {
        if (buffer == null || buffer.isEmpty()) {
            return ""
        }
        val builder = java.lang.StringBuilder(buffer.size)
        for (aBuffer in buffer) {
            builder.append(String.format("%02X", aBuffer))
        }
        return builder.toString()
    }

    /**
     * Gives the same output as byte2String for non-null input but does the conversion by hand.
     */
    open fun bytesToHexString(bArr: ByteArray): String {
        val buffer = StringBuffer(bArr.size)
        var intVal = 0
        for (i in bArr.indices) {
            // Masking with 0xFF turns a signed byte into 0..255; for example, -1 becomes 255,
            // which is "FF".
            intVal = bArr[i].toInt() and 0xFF
            // toHexString drops leading zeros, so values below 16 need the padding. Example: 0x0A
            // becomes "a", then "0A".
            if (intVal < 0x10) {
                buffer.append("0")
            }
            // Uses a fixed English locale so the uppercase letters don't depend on the device's
            // locale.
            buffer.append(Integer.toHexString(intVal).uppercase(Locale.ENGLISH))
        }
        return buffer.toString()
    }

    private fun logDebug(content: String) {
        Log.d(DefaultDevicesRepository::class.simpleName, content)
    }

    /**
     * Open, like the brand and version getters, so a subclass can return values other than the
     * Build fields.
     */
    open fun getSystemModel(): String {
        return Build.MODEL
    }

    open fun getDeviceBrand(): String {
        return Build.BRAND
    }

    open fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * The query object gets this repository and runs on the io dispatcher.
     */
    override suspend fun queryOrderDeliveryEstimateTime() =
        withContext(dispatchers.io) { OrderDeliveryEstimateTimeQuery(this@DefaultDevicesRepository)() }

    /**
     * The remaining members hand the call to the global repository unchanged, except where noted.
     */
    override fun openOrCloseRemoteControl(device: Device, isOpen: Boolean) =
        globalDevicesRepository.openOrCloseRemoteControl(device, isOpen)

    override fun update(device: Device, file: File, otaHistoryFailureFlag: Boolean, listener: OADListener) =
        globalDevicesRepository.update(device, file, otaHistoryFailureFlag, listener)

    override fun getBleDeviceSoftWareRevision(device: Device): String? =
        globalDevicesRepository.getBleDeviceSoftWareRevision(device)

    override fun getDeviceVersion(device: Device): String? = globalDevicesRepository.getDeviceVersion(device)

    override suspend fun getBleDeviceByName(deviceName: String): BaseDevice? =
        globalDevicesRepository.getBleDeviceByName(deviceName)

    override fun cancelScan() = globalDevicesRepository.cancelScan()

    /**
     * Scan results come back through scannedDevices and scanStateFlow via the collectors set up in
     * init.
     */
    override suspend fun scanDevices(scanDurationMillis: Long, nameList: List<String>) =
        globalDevicesRepository.scanDevices(scanDurationMillis, nameList)

    /**
     * Passes a copy with the serial number set, so the caller's Device object keeps its old serial
     * number.
     */
    override suspend fun activateDevice(device: Device, serialNumber: String) =
        globalDevicesRepository.activateDevice(device.copy(serialNumber = serialNumber))

    override suspend fun readBatteryLevel(device: Device, callback: BleReadCallback) =
        globalDevicesRepository.readBatteryLevel(device, callback)

    override suspend fun readSoftVersion(device: Device, callback: BleReadCallback) =
        globalDevicesRepository.readSoftVersion(device, callback)

    override suspend fun startFindMyAction(device: Device) = globalDevicesRepository.startFindMyAction(device)

    override suspend fun stopFindMyAction(device: Device) = globalDevicesRepository.stopFindMyAction(device)

    override suspend fun writeSerialNumber(device: Device, serialNumber: String, callback: BleWriteCallback) =
        globalDevicesRepository.writeSerialNumber(device, serialNumber, callback)

    /**
     * The global callback may deliver null; the wrapper calls block only for a non-null model.
     */
    override fun readBleDeviceInfo(device: Device, block: (FqcBleDeviceInFoModel) -> Unit) =
        globalDevicesRepository.readBleDeviceInfo(device) { it?.let(block) }

    override fun readUsageLog(device: Device, uuid: String, block: (String?) -> Unit) =
        globalDevicesRepository.readUsageLog(device, uuid, block)

    override fun writeUsageLog(device: Device, uuid: String, cmd: String, block: (ByteArray?) -> Unit) =
        globalDevicesRepository.writeUsageLog(device, uuid, cmd, block)

    override fun readBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit) =
        globalDevicesRepository.readBatteryInfo(device, uuid, block)

    override fun notifyBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit) =
        globalDevicesRepository.notifyBatteryInfo(device, uuid, block)

    override fun stopNotifyBatteryInfo(device: Device, uuid: String) =
        globalDevicesRepository.stopNotifyBatteryInfo(device, uuid)

    /**
     * Unlike activateDevice, the serial number is passed as a separate argument and the device is
     * passed as given.
     */
    override suspend fun activateAndSetDefaultCleansingValues(device: Device, serialNumber: String) =
        globalDevicesRepository.activateAndSetDefaultCleansingValues(device, serialNumber)
}
