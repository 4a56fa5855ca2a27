/*
 * Connects the app to a Bluetooth LE device and runs the checks around that connection. doWork
 * finds a BaseDevice, either by the stored MAC or by the product's Bluetooth names. It then
 * attaches a monitor bound to the caller's Params, and either starts a BleManager scan or reports
 * DeviceReady straight away. The scan callback, the monitor and the firmware read callback are
 * each built with this instance, so they can call back into its public methods. The OTA helpers
 * compare the latest firmware against a locally cached file, re-download it when its MD5 differs,
 * and persist an upgrade log. Connection outcomes and OTA steps are sent as log records from
 * GlobalScope coroutines; baseDevice, deviceMonitor and deviceFirmwareVersion are mutable state
 * shared across all these calls.
 */
package com.dorrefen.foreoapp.domain.usecases

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.common.Result
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.common.model.RequestRecordLogModel
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.OtaRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The DevicesRepository is injected twice, as repository and devicesRepository, and both are used
 * below.
 */
class ConnectDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository,
    val recordLogUseCase: RecordLogUseCase,
    private val userRepository: UserRepository,
    private val context: Context,
    val devicesRepository: DevicesRepository,
    private val otaRepository: OtaRepository,
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getFirmwareVersionUseCase: GetFirmwareVersionUseCase,
    private val otaRecordLogUseCase: OtaRecordLogUseCase
) : SuspendUseCase<ConnectDevicesUseCase.Params, Unit>() {
    /**
     * Set by doWork and then used by connectDevice, inOTAStatus, the monitor calls, disconnect and
     * recordLogUseFun; while it is null those calls do nothing or return null.
     */
    var baseDevice: BaseDevice? = null
    /**
     * Replaced on every doWork call, so registerMonitor and unregisterMonitor always act on the
     * monitor for the latest Params.
     */
    var deviceMonitor: DeviceMonitor? = null
    /**
     * Read only by getLatestFirmwareVersion; while it is null, that method does nothing.
     */
    var deviceFirmwareVersion: String? = null

    /**
     * connectPage and functionName are written into the log records and choose branches in doWork
     * and onConnectSuccess; connectionStateblock is the caller's sink for ConnectionState updates.
     */
    data class Params(
        var connectPage: ConnectPage? = null,
        var functionName: ConnectFunction? = null,
        val device: Device,
        val connectionStateblock: (ConnectionState) -> Unit
    )

    override suspend fun doWork(params: Params) {
        if (!params.device.mac.isNullOrBlank()) {
            //有mac地址可以是注册流程，直接连接
            baseDevice = repository.getBleDevice(params.device)
        } else {
            // Without a MAC, every Bluetooth name of the product is tried in order. Each non-null
            // match overwrites baseDevice, so the last name that matches wins, and baseDevice
            // keeps its earlier value if none match.
            val productTypeBean = context.readProductTypeBeanFromLocal(params.device.osProductId)
            productTypeBean?.productBluetoothName?.let {
                for (name in it) {
                    repository.getBleDeviceByName(name)?.let { bleDevice ->
                        baseDevice = bleDevice
                    }
                }
            }
        }
        /**
         * The order matters: the monitor must be assigned before registerMonitor reads the field,
         * and clearMonitor drops monitors left from earlier flows so state changes reach only this
         * Params.
         */
        deviceMonitor = ConnectDeviceMonitor(this, params)
        baseDevice?.clearMonitor()
        registerMonitor()
        if (!BleManager.getInstance().isConnected(baseDevice?.address)) {
            // Every existing BLE connection is dropped before a fresh scan starts.
            BleManager.getInstance().disconnectAllDevice()
            var scanRuleConfig: BleScanRuleConfig? = null
            val productTypeBean = context.readProductTypeBeanFromLocal(params.device.osProductId)
            // Both branches build the same 30-second timeout rule. If it is not registration and
            // the product has no Bluetooth names, initScanRule is not called.
            if (params.functionName == ConnectFunction.RegistrationFunctionNameFiled) {
                scanRuleConfig =
                    BleScanRuleConfig.Builder().setScanTimeOut(30 * 1000).build()
            } else {
                if (productTypeBean != null && productTypeBean.productBluetoothName != null) {
                    scanRuleConfig =
                        BleScanRuleConfig.Builder().setScanTimeOut(30 * 1000).build()
                }
            }
            scanRuleConfig?.let {
                BleManager.getInstance().initScanRule(it)
            }
            // The callback gets the product bean so the scan results can be matched against it;
            // the bean may be null.
            BleManager.getInstance().scan(DeviceScanCallback(this, params, productTypeBean))
        } else {
            // An already connected device skips scanning and is reported ready at once.
            params.connectionStateblock(ConnectionState.DeviceReady)
        }
    }

    suspend fun connectDevice(params: Params) {
        // The callback only logs and records; it never calls connectionStateblock.
        baseDevice?.connectSuspend(object : BleGattCallback() {
            override fun onStartConnect() {
                Log.d(
                    ConnectDevicesUseCase::class.java.simpleName,
                    "connectDevice  ${params.device.mac}"
                )
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                Log.d(
                    ConnectDevicesUseCase::class.java.simpleName,
                    "onDisConnected  ${params.device.mac}"
                )
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
                Log.d(
                    ConnectDevicesUseCase::class.java.simpleName,
                    "onConnectSuccess  ${params.device.mac}"
                )
                // A success is recorded with connectStatus "2" and no error; onConnectFail below
                // uses "1" plus the exception text.
                recordLogUseFun(
                    deviceName = bleDevice.name,
                    deviceMac = bleDevice.mac,
                    params = params,
                    recordType = "connect",
                    connectStatus = "2",
                    errorValue = null
                )
                // The serial number is pushed to the repository's device, looked up again from
                // params, except on the register search page.
                if (params.connectPage != ConnectPage.RegisterSearchPage) {
                    repository.getBleDevice(params.device)?.setSerialNumber(params.device.serialNumber)
                }
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException?) {
                Log.d(
                    ConnectDevicesUseCase::class.java.simpleName,
                    "onConnectFail  ${params.device.mac} exception${exception?.description}"
                )
                recordLogUseFun(
                    deviceName = bleDevice.name,
                    deviceMac = bleDevice.mac,
                    params = params,
                    recordType = "connect",
                    connectStatus = "1",
                    errorValue = exception?.description
                )
            }
        })
    }

    /**
     * Returns null when the repository has no matching device.
     */
    suspend fun isActivateStatus(device: Device): Boolean? {
        return repository.getBleDevice(device)?.isActivate
    }

    suspend fun inOTAStatus(device: Device): Boolean? {
        // The cached baseDevice flag is used first; the repository is asked only when baseDevice
        // or its flag is null.
        return baseDevice?.inOTAStatus ?: repository.getBleDevice(device)?.inOTAStatus
    }

    /**
     * Checks the GATT services of a BLE device for the 0000fff1 characteristic.
     *
     * @param bleDevice The BleDevice instance to check.
     * @return False if any service has the 0000fff1 characteristic, true otherwise.
     */
    fun isChangeA2B(bleDevice: BleDevice): Boolean {
        val bleManager = BleManager.getInstance()
        // Null or empty services mean no characteristic is found, so the method returns true.
        val gattServices = bleManager.getBluetoothGattServices(bleDevice)
        // 判断是否为A还是B
        if (gattServices != null && gattServices.isNotEmpty()) {
            for (gattService in gattServices) {
                if (gattService.characteristics.map { char -> char.uuid.toString() }
                        .contains("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    return false
                }
            }
        }
        return true
    }

    suspend fun saveLocalFirmwareUpgradeLog(device: Device, bleDevice: BleDevice) {
        // A stored log for the device MAC is reused with its mac rewritten to the BLE MAC. Without
        // one, a local log is built from the raw OTA file entry, with its value as the target
        // version and its key as the raw file id. If neither exists, nothing is saved.
        val firmwareUpgradeLog =
            device.mac?.let { otaRepository.queryFirmwareUpgradeLog(it)?.copy(mac = bleDevice.mac) }
                ?: OtaUtils.getRawOtaFileName(device, device.firmware, bleDevice.mac)?.let { fileName ->
                    FirmwareUpgradeLog(
                        mac = bleDevice.mac,
                        currentFirmwareVersion = "",
                        targetOtaVersion = fileName.value.orEmpty(),
                        downloadUrl = "",
                        downloadVerify = "",
                        canUpgrade = 0,
                        multiLanguageKey = "device_fm_popup",
                        isLocal = true,
                        rawFileId = fileName.key.orEmpty(),
                        releaseNotes = null
                    )
                }
        firmwareUpgradeLog?.let {
            otaRepository.saveFirmWareUpgradeLog(it)
        }
    }

    fun addProductOtaUpgradeLog(
        params: Params,
        bleDevice: BleDevice,
        method: String,
        status: String,
        statusDescribe: String,
        remark: String
    ) = GlobalScope.launch {
        // Each missing value is sent as the literal string "null". phoneModel joins brand and
        // model with no separator, so "google" and "Pixel 7" become "googlePixel 7".
        val requestFirmwareUpgradeLogModelItem = RequestOtaUpgradeLogModelItem(
            appSource = "dorrefen_app_global",
            appVersion = ApiConstans.VERSION_NAME,
            createDate = System.currentTimeMillis().toString(),
            imageName = bleDevice.name ?: "null",
            mac = bleDevice.mac ?: "null",
            method = method,
            newVersion = params.device.firmware ?: "null",
            oldVersion = devicesRepository.getDeviceVersion(params.device) ?: "null",
            phoneModel = getDeviceBrand() + getSystemModel(),
            phoneSystem = getSystemVersion(),
            productId = params.device.osProductId ?: "null",
            remark = remark,
            sn = params.device.serialNumber ?: "null",
            status = status,
            statusDescribe = statusDescribe,
            useId = userRepository.getUser()?.uuid ?: "null"
        )
        // Runs in a GlobalScope coroutine, so the returned Job is not tied to any caller
        // lifecycle.
        otaRecordLogUseCase(OtaRecordLogUseCase.Params(mode = requestFirmwareUpgradeLogModelItem))
    }

    suspend fun readFirmwareRevision(device: Device, bleDevice: BleDevice) {
        // Passes this instance to the read callback together with both devices.
        devicesRepository.readSoftVersion(device, FirmwareRevisionReadCallback(this, device, bleDevice))
    }

    suspend fun getLatestFirmwareVersion(device: Device, bleDevice: BleDevice) {
        // Copies the mutable field into a local value so it can be smart-cast to non-null.
        val deviceFirmwareVersion = deviceFirmwareVersion
        if (deviceFirmwareVersion != null) {
            val result = getFirmwareVersionUseCase(
                GetFirmwareVersionUseCase.Params(deviceFirmwareVersion)
            )
            (result as? Result.Success<FirmwareVersionBean>)?.let {
                verifyOsFile(device, bleDevice, it.data)
            }
        }
    }

    private suspend fun verifyOsFile(
        device: Device,
        bleDevice: BleDevice,
        firmwareVersionBean: FirmwareVersionBean?
    ) {
        val data = firmwareVersionBean?.data
        // No version data, or a blank download link, deletes the stored upgrade log, preferring
        // the device MAC over the BLE MAC.
        if (firmwareVersionBean == null || data == null) {
            otaRepository.deleteFirmwareUpgradeLogByMac(device.mac ?: bleDevice.mac)
            return
        }
        val otaUrl = data.targetFirmwareVersion?.binLink
        val verify =  data.targetFirmwareVersion?.downloadVerify
        if (otaUrl.isNullOrBlank()) {
            otaRepository.deleteFirmwareUpgradeLogByMac(device.mac ?: bleDevice.mac)
            return
        }
        val fileName = OtaUtils.getOtaFileName(otaUrl)
        // If no local target file can be obtained, the method returns without deleting or saving
        // any log.
        val deviceOtaFile = getDeviceOtaFileUseCase(GetDeviceOtaFileUseCase.Params(fileName)) ?: return

        val fileMd5 = OtaUtils.getFileMD5(deviceOtaFile)
        // The comparison ignores case. A null downloadVerify never equals a computed MD5, so that
        // case always downloads again into the same file.
        if (!fileMd5.equals(verify, true)) {
            downloadFileUseCase(
                DownloadFileUseCase.Params(
                    downloadUrl = otaUrl,
                    destinationFile = deviceOtaFile,
                    downloadListener = null
                )
            )
        }
        val macAddress = device.mac ?: bleDevice.mac
        // Saved after the MD5 check and any download.
        otaRepository.saveFirmwareUpgradeLog2(
            mac = macAddress, firmwareVersionBean = firmwareVersionBean
        )
    }

    suspend fun updateDeviceInfo(device: Device, latestFirmwareVersion: String?) {
        // Changes the caller's Device object in place before sending the registration update with
        // no purchase data.
        device.firmware = latestFirmwareVersion
        devicesRepository.updateDeviceRegistrationInfo(
            device = device,
            purchaseSource = null,
            purchaseDate = null,
            purchaseEvidenceBase64 = null
        )
    }

    fun registerMonitor() {
        baseDevice?.registerMonitor(deviceMonitor)
    }

    fun unregisterMonitor() {
        // Must run before deviceMonitor is replaced, or the old monitor stays registered until the
        // next clearMonitor.
        baseDevice?.unregisterMonitor(deviceMonitor)
    }

    fun stopScanning() {
        // Cancels the scan through the repository, not BleManager directly.
        devicesRepository.cancelScan()
    }

    fun disconnect() {
        baseDevice?.disconnect()
    }

    internal fun recordLogUseFun(
        deviceName: String?,
        deviceMac: String?,
        params: Params,
        recordType: String,
        connectStatus: String?,
        errorValue: String?
    ) {
        // The activation flag maps to "1" for true, "0" for false and "" when unknown.
        val deviceStatus = baseDevice?.isActivate?.let {
            if (it) "1" else {
                "0"
            }
        } ?: ""
        // The when binds a local val to smart-cast the mutable property. Only a CommonDevice
        // reports its software revision as firmwareVersion; any other device sends "".
        val bootloadModel = when (val baseDevice = baseDevice) {
            is CommonDevice -> {
                baseDevice.softwareRevision.value
            }

            else -> {
                ""
            }
        }
        val userId = userRepository.getUser()?.uuid
        RequestRecordLogModel(activeStatus = deviceStatus,
            apiName = null,
            appSource = "dorrefen_app_global",
            appVersion = ApiConstans.VERSION_NAME,
            connectPage = params.connectPage?.value,
            connectStatus = connectStatus,
            createTime = System.currentTimeMillis().toString(),
            deviceName = deviceName,
            errorType = null,
            errorValue = errorValue,
            firmwareVersion = bootloadModel,
            functionName = params.functionName?.value,
            mac = deviceMac,
            mobilePort = "android",
            mobileSysVersion = getSystemVersion(),
            mobileType = getDeviceBrand() + getSystemModel(),
            recordType = recordType,
            sn = params.device.serialNumber,
            userOperateTime = System.currentTimeMillis().toString(),
            userUuid = userId).also { model ->
            GlobalScope.launch {
                recordLogUseCase(RecordLogUseCase.Params(model))
            }
        }
    }

    fun getSystemModel(): String {
        // Combined with getDeviceBrand and getSystemVersion for the phone fields in both log
        // records.
        return Build.MODEL
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }
}
