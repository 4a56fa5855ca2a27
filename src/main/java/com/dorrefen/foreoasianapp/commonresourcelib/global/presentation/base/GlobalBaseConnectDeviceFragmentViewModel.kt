/*
 * Finds a chosen Bluetooth device by scanning, connects to it, and reads data from it for a
 * connect screen. Call initData first: every later step reads the shared device field and does
 * nothing while it is null. scanDevice reports the outcome once through its callback, and a match
 * may replace device through fixDevice. connectDevice then pushes each connection state into
 * connectDeviceState. readUsageLog may read the device's usage log and upload the stored logs, and
 * it always ends by firing readUsageLogEvent when a device is set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.Result
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalBaseConnectDeviceFragmentViewModel @Inject constructor(
    private val context: Context,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val contentRepository: ContentRepository,
    internal val devicesRepository: DevicesRepository,
    private val otaRepository: OtaRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase
) : BaseViewModel() {

    /**
     * The target device. fixDevice may fill in its MAC and name, or replace it with a matching
     * entry from deviceList.
     */
    var device: Device? = null
    /**
     * Other candidate devices, matched only by exact MAC during a scan.
     */
    private var deviceList: List<Device>? = null

    /**
     * Starts as Disconnected, so the guard in connectDevice lets the first connect attempt
     * through.
     */
    val connectDeviceState = MutableLiveData(ConnectDeviceState(connectionState = ConnectionState.Disconnected))
    val readUsageLogEvent = SingleLiveEvent<Boolean>()

    /**
     * Must run before scanDevice or connectDevice, because both read these fields.
     */
    fun initData(device: Device?, deviceList: List<Device>? = null) {
        this.device = device
        this.deviceList = deviceList
    }

    fun scanDevice(scanCompleteCallback: ((success: Boolean) -> Unit)? = null) {
        // Gives the advertised names accepted for the device's product; if no product type is
        // found, the name list stays empty.
        val productType = context.readProductTypeBeanFromLocal(device?.osProductId)
        val productBluetoothNameList = arrayListOf<String>()
        if (productType != null) {
            productType.productBluetoothName?.let {
                productBluetoothNameList.addAll(it)
            }
        }
        // The scan rule is reset on every call, so a name filter from an earlier scan never
        // stays in force.
        BleManager.getInstance().initScanRule(
            BleScanRuleConfig.Builder()
                .setDeviceName(false, *productBluetoothNameList.toTypedArray())
                .setScanTimeOut(10 * 60 * 1000L)
                .build()
        )
        // Set by every match so that a later onScanFailed or onScanFinished does not report false
        // after an outcome was already reported.
        var scanEnded = false
        // Stops any scan still running before the new rule takes effect.
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {

            }

            override fun onScanning(bleDevice: BleDevice) {
                // The target's MAC matches ignoring case, but deviceList entries must match
                // exactly.
                if (device?.mac.equals(bleDevice.mac, true) ||
                    deviceList?.firstOrNull { it.mac == bleDevice.mac } != null
                ) {
                    Log.d("device.scan", "onScanning: ${bleDevice.mac} ${bleDevice.name}  ------   ${device?.mac} ${device?.name}")
                    scanEnded = true
                    cancelScan()
                    fixDevice(bleDevice)
                    scanCompleteCallback?.invoke(true)
                } else if (productType?.productBluetoothName?.firstOrNull { it == bleDevice.name } != null) {
                    // With a known MAC, a name match is accepted only if the scanned MAC is listed
                    // in OTADeviceConstant.otaMACListMap under one of the product names.
                    if (!device?.mac.isNullOrEmpty()) {
                        productBluetoothNameList.forEach {
                            OTADeviceConstant.otaMACListMap[it]?.firstOrNull { mac ->
                                mac == bleDevice.mac
                            }?.let { _ ->
                                Log.d("device.scan", "onScanning222: ${bleDevice.mac} ${bleDevice.name}  ------  ${device?.mac} ${device?.name}")
                                scanEnded = true
                                cancelScan()
                                fixDevice(bleDevice)
                                scanCompleteCallback?.invoke(true)
                                // Leaves onScanning, which also ends the forEach, so the callback
                                // fires once.
                                return
                            }
                        }
                    } else {
                        // With no MAC on record, a name match stops the scan and reports false,
                        // and the device is not updated.
                        Log.d("device.scan", "onScanning111: ${bleDevice.mac} ${bleDevice.name}  ------  ${device?.mac} ${device?.name}")
                        scanEnded = true
                        cancelScan()
                        scanCompleteCallback?.invoke(false)
                    }
                }
            }

            // Reports failure only if no match has already ended the scan.
            override fun onScanFailed(errorCode: Int) {
                if (!scanEnded) {
                    scanEnded = true
                    scanCompleteCallback?.invoke(false)
                }
            }

            // Also called at the scan timeout; it reports false only if nothing matched before
            // then.
            override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                if (!scanEnded) {
                    scanEnded = true
                    scanCompleteCallback?.invoke(false)
                }
            }
        })
    }

    /**
     * If the current device has no MAC, the scanned MAC and name are written into the existing
     * object. Otherwise device is swapped for the deviceList entry with the same MAC. If that
     * entry has no active subscription, the copy keeps the old device's subscription fields. If no
     * entry matches exactly, device is left unchanged.
     */
    private fun fixDevice(bleDevice: BleDevice) {
        device?.let { oldDevice ->
            if (oldDevice.mac.isNullOrEmpty()) {
                oldDevice.mac = bleDevice.mac
                oldDevice.name = bleDevice.name
            } else {
                deviceList?.firstOrNull { it.mac == bleDevice.mac }?.let { newDevice ->
                    if (newDevice.isSubscriptionActive()) {
                        device = newDevice
                    } else {
                        device = newDevice.copy(
                            isSubscription = oldDevice.isSubscription,
                            plans = oldDevice.plans,
                            subscription = oldDevice.subscription
                        )
                    }
                }
            }
        }
    }

    fun connectDevice(functionNameKey: String?) {
        device?.let {
            viewModelScope.launch {
                // Skips the connect while the state is already Connected, which avoids a second
                // connection to a linked device.
                if (connectDeviceState.value?.connectionState != null && connectDeviceState.value?.connectionState != ConnectionState.Connected) {
                    connectDevicesUseCase.invoke(
                        ConnectDevicesUseCase.Params(
                            ConnectPage.TreatmentPage,
                            functionNameKey,
                            it
                        ) {
                            // Called for each state change; it stores a copy of the current state
                            // with only connectionState replaced.
                            connectDeviceState.mutatePost { _ -> copy(connectionState = it) }
                        }
                    )
                }
            }
        }
    }

    /**
     * block receives (version, battery), or (version, null) when no battery service is found, or
     * null if the version read fails.
     */
    fun checkDeviceFirmwareVersionAndBatteryLevel(block: (Pair<String, String?>?) -> Unit) {
        device?.let {
            viewModelScope.launch {
                devicesRepository.readSoftVersion(it, object: BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray) {
                        val softVersion = String(data)
                        // UFO devices report battery on the 0a00 characteristic; others use 2a19,
                        // the standard Battery Level characteristic.
                        val batteryUuid = if (it.isUFO()) "0a00" else "2a19"
                        val gattService = BaseDevice.getServiceUUID(
                            devicesRepository.getBleDevice(it)?.bleDevice,
                            UUIDUtils.characteristicUuid(batteryUuid).toString()
                        )
                        // Without a service holding the battery characteristic, only the version
                        // is returned and no notify is started.
                        if (gattService.isNullOrBlank()) {
                            block.invoke(Pair(softVersion, null))
                            return
                        }
                        var batteryLevel: String? = null
                        // Resets the shared battery value so a stale reading from an earlier
                        // device is not left behind.
                        GlobalOtaViewModel.BATTERY = 0
                        devicesRepository.notifyBatteryInfo(it, batteryUuid) { battery ->
                            if (batteryLevel.isNullOrEmpty()) {
                                GlobalOtaViewModel.BATTERY = Utils.hex2Decimal(battery)
                                batteryLevel = battery
                                block.invoke(Pair(softVersion, batteryLevel))
                                devicesRepository.stopNotifyBatteryInfo(it, batteryUuid)
                            }
                        }
                    }

                    override fun onReadFailure(exception: BleException?) {
                        block.invoke(null)
                    }
                })
            }
        }
    }

    /**
     * Holds the class-wide LOCK, so checking and clearing GlobalAllDevicesFragment.isReadUsageLog
     * happens as one step across instances. When the flag is set, the log is read and then
     * uploaded. Otherwise only the event fires. With no device, nothing happens.
     */
    fun readUsageLog() = synchronized(LOCK) {
        device?.let {
            if (GlobalAllDevicesFragment.isReadUsageLog) {
                GlobalAllDevicesFragment.isReadUsageLog = false
                viewModelScope.launch{
                    readUsageLogUseCase.invoke(
                        ReadUsageLogUseCase.Params(it, false) {
                            postUsageLog()
                        }
                    )
                }
            } else {
                // Posted on Main because SingleLiveEvent is set through value, not postValue.
                viewModelScope.launch(Dispatchers.Main) {
                    readUsageLogEvent.value = true
                }
            }
        }
    }

    private fun postUsageLog() {
        // The event fires once the local logs are fetched, whether or not they are later uploaded.
        // Stored logs are deleted only when the upload returns success, so a failed upload keeps
        // them for a later try.
        viewModelScope.launch(Dispatchers.IO) {
            val logs = contentRepository.getLogList()
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.value = true
            }
            if (logs.isNullOrEmpty()) return@launch
            val result = postUsageLogUseCase.invoke(PostUsageLogUseCase.Params(UsageLogBean(logs)))
            if (result is Result.Success && result.data.success) {
                contentRepository.deleteAllUsageLog()
            }
        }
    }

    /**
     * Returns null without a query when mac is null.
     */
    suspend fun getDeviceFirmwareUpgradeLog(mac: String?) = mac?.let { otaRepository.queryFirmwareUpgradeLog(it) }

    /**
     * Returns null when no device is given.
     */
    suspend fun inOTAStatus(device: Device?) = device?.let { connectDevicesUseCase.inOTAStatus(it) }

    fun getDeviceConnectingAnimFile(animUrl: String): File? {
        val fileName = FileUtil.getFileName(animUrl)
        // fileName!! throws if FileUtil.getFileName returns null for the URL.
        val file = contentRepository.getDestinationFile(fileName!!, ignoreLanguageDir = true)
        // Returns the file only if it exists as a regular file, so a missing download or a
        // directory gives null.
        return if (file.exists() && file.isFile) {
            file
        } else {
            null
        }
    }

    /**
     * Null when there is no device, no matching common device, or no revision value.
     */
    fun readSoftwareVersion(): String? = device?.let { device -> devicesRepository.getCommonDevice(device)?.softwareRevision?.value }

    fun clearAllBleDevices() {
        // Devices are disconnected before the repository's device list is cleared.
        devicesRepository.disconnectAllDevice()
        devicesRepository.clearAllBleDevices()
    }

    fun cancelScan() = devicesRepository.cancelScan()

    fun unregisterMonitor() = connectDevicesUseCase.unregisterMonitor()

    /**
     * Goes straight to BleManager, unlike disconnect, which goes through the use case.
     */
    fun disconnectAllDevice() = BleManager.getInstance().disconnectAllDevice()

    fun disconnect() = connectDevicesUseCase.disconnect()

    companion object {
        // Shared by all instances, so readUsageLog calls from any two of these view models run one
        // at a time.
        val LOCK = Any()
    }
}
