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

class ConnectDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository,
    private val recordLogUseCase: RecordLogUseCase,
    private val userRepository: UserRepository,
    private val context: Context,
    private val devicesRepository: DevicesRepository,
    private val otaRepository: OtaRepository,
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getFirmwareVersionUseCase: GetFirmwareVersionUseCase,
    private val otaRecordLogUseCase: OtaRecordLogUseCase
) : SuspendUseCase<ConnectDevicesUseCase.Params, Unit>() {
    /**
     * These fields are shared across calls on this instance, and each doWork overwrites them.
     */
    var baseDevice: BaseDevice? = null
    var deviceMonitor: DeviceMonitor? = null
    var deviceFirmwareVersion: String? = null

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
            val productTypeBean = context.readProductTypeBeanFromLocal(params.device.osProductId)
            productTypeBean?.productBluetoothName?.let {
                // The loop does not stop at the first hit, so when several names resolve, the last
                // one found becomes baseDevice.
                for (name in it) {
                    repository.getBleDeviceByName(name)?.let { bleDevice ->
                        baseDevice = bleDevice
                    }
                }
            }
        }
        deviceMonitor = object : DeviceMonitor {
            override fun onDeviceRateChanged(bleDevice: BaseDevice?, rssi: Int, percent: Int) {}

            override fun onDeviceInfoChanged(
                device: BaseDevice?,
                entity: DeviceInfoEntity?,
                type: DeviceInfoEntity.Type?
            ) {
            }

            override fun onDeviceConnectStateChanged(device: BaseDevice?, connected: Boolean) {
                if (connected) {
                    // On every page except the registration search, the cached device takes the
                    // caller's serial number and a firmware read starts in the background.
                    if (params.connectPage != ConnectPage.RegisterSearchPage) {
                        repository.getBleDevice(params.device)?.serialNumber =
                            params.device.serialNumber
                        GlobalScope.launch {
                            readFirmwareRevision(params.device, baseDevice?.device!!)
                        }
                    }

                    // For registration, the device record is updated with its known firmware,
                    // Registered is reported and scanning stops. Other flows only report
                    // DeviceReady.
                    if (params.functionName == ConnectFunction.RegistrationFunctionNameFiled) {
                        // 连接直接注册
                        GlobalScope.launch {
                            updateDeviceInfo(params.device, params.device.firmware)
                        }
                        params.connectionStateblock(ConnectionState.Registered)
                        stopScanning()
                    } else {
                        params.connectionStateblock(ConnectionState.DeviceReady)
                    }
                } else {
                    params.connectionStateblock(ConnectionState.NoDevice)
                }
            }

            override fun onDeviceShutdown(device: BaseDevice?) {
            }

            override fun onBatteryChange(bleDevice: BaseDevice, p1: Int) {
            }

            override fun onDfuStateChanged(
                bleDevice: BaseDevice,
                p1: Int,
                p2: Int,
                p3: String,
                p4: String
            ) {
            }
        }
        /**
         * Existing monitors on the device are cleared before this call's monitor is attached.
         * Callbacks therefore report through this call's params.
         */
        baseDevice?.clearMonitor()
        registerMonitor()
        /**
         * When the device is already connected, scanning is skipped and DeviceReady is reported at
         * once. Otherwise every connection is dropped before the scan starts.
         */
        if (!BleManager.getInstance().isConnected(baseDevice?.address)) {
            BleManager.getInstance().disconnectAllDevice()
            // A rule is built only for registration or when the product has Bluetooth names. It
            // sets a 30 * 1000 = 30000 ms timeout. Otherwise initScanRule is skipped and whatever
            // rule BleManager already holds applies.
            var scanRuleConfig: BleScanRuleConfig? = null
            val productTypeBean = context.readProductTypeBeanFromLocal(params.device.osProductId)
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
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {

                }

                override fun onScanning(bleDevice: BleDevice?) {
                    bleDevice?.let { teliyDevice ->

                        val connected = if (params.device.mac.isNullOrBlank()) {
                            if (OtaUtils.isOta(params.device)) {
                                //ota模式连接mac地址
                                params.device.mac?.equals(teliyDevice.mac, true) == true
                            } else {//非ota模式通过名称连接或者通过动态解析名字标记
                                // During registration, the advertised name is looked up first.
                                // Only a name that resolves to none is compared further: its split
                                // and trimmed form must equal the device's bleValue. A name that
                                // resolves to a known value never matches here.
                                if (params.functionName == ConnectFunction.RegistrationFunctionNameFiled) {
                                    val bleDeviceName = BLEDeviceInfoName.BLEDeviceInfoNameByValue(
                                        teliyDevice.name ?: ""
                                    )
                                    if (bleDeviceName.isNone) {
                                        params.device.bleDeviceName()
                                            ?.let { deviceAisLabBleDeviceName ->
                                                teliyDevice.name?.let {
                                                    BleManager.getInstance()
                                                        .splitBleName(it).let { name ->
                                                            deviceAisLabBleDeviceName.bleValue == name.trim()
                                                        }
                                                }
                                            } ?: false
                                    } else {
                                        false
                                    }
                                } else {
                                    // The advertised name matches when it contains any of the
                                    // product's Bluetooth names, ignoring case. A device with no
                                    // name never matches.
                                    var connected = false
                                    productTypeBean?.productBluetoothName?.let {
                                        for (i in it) {
                                            if (teliyDevice.name?.contains(i, true) == true) {
                                                connected = true
                                            }
                                        }
                                    }
                                    connected
                                }
                            }
                        } else {
                            //非ota模式连接mac地址
                            params.device.mac?.equals(teliyDevice.mac, true) == true
                        }
                        // The first matching advertisement stops the scan. The device is then
                        // wrapped and the monitor re-registered on the new wrapper, because the
                        // monitor was attached to the earlier baseDevice. Connecting runs in the
                        // background.
                        if (connected) {
                            BleManager.getInstance().cancelScan()
                            // 封装一层用于断开连、回连
                            baseDevice = DeviceTelixy(teliyDevice)
                            registerMonitor()
                            GlobalScope.launch {
                                connectDevice(params)
                            }
                        }
                    }
                }

                override fun onScanFinished(scanResultList: List<BleDevice?>?) {
                    // NoDevice is reported when the scan ends without a device or when that device
                    // is not yet connected.
                    if (baseDevice == null ||
                        BleManager.getInstance().isConnected(baseDevice?.address) != true
                    ) {
                        params.connectionStateblock(ConnectionState.NoDevice)
                    }
                }
            })
        } else {
            params.connectionStateblock(ConnectionState.DeviceReady)
        }
    }

    private suspend fun connectDevice(params: Params) {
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
                // connectStatus "2" marks a successful connect and "1" marks a failure, whose
                // description goes in errorValue.
                recordLogUseFun(
                    deviceName = bleDevice.name,
                    deviceMac = bleDevice.mac,
                    params = params,
                    recordType = "connect",
                    connectStatus = "2",
                    errorValue = null
                )
                // The serial number is copied on every page except the registration search.
                if (params.connectPage != ConnectPage.RegisterSearchPage) {
                    repository.getBleDevice(params.device)?.serialNumber =
                        params.device.serialNumber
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

    suspend fun isActivateStatus(device: Device): Boolean? {
        return repository.getBleDevice(device)?.isActivate
    }

    suspend fun inOTAStatus(device: Device): Boolean? {
        // The current baseDevice's OTA flag wins. The repository's copy is used only when
        // baseDevice or its flag is null.
        return baseDevice?.inOTAStatus ?: repository.getBleDevice(device)?.inOTAStatus
    }

    /**
     * Checks the GATT services of a BLE device for the 0000fff1 characteristic.
     *
     * @param bleDevice The BleDevice instance to check.
     * @return False if any service has the 0000fff1 characteristic, true otherwise.
     */
    private fun isChangeA2B(bleDevice: BleDevice): Boolean {
        val bleManager = BleManager.getInstance()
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

    private suspend fun saveLocalFirmwareUpgradeLog(device: Device, bleDevice: BleDevice) {
        // A stored log for the device's mac is reused and rekeyed to the scanned mac. Failing
        // that, a local log is built from the raw OTA file name with canUpgrade 0. When neither
        // exists, nothing is saved.
        val firmwareUpgradeLog =
            device.mac?.let { otaRepository.queryFirmwareUpgradeLog(it)?.copy(mac = bleDevice.mac) }
                ?: OtaUtils.getRawOtaFileName(device)?.let { fileName ->
                    FirmwareUpgradeLog(
                        mac = bleDevice.mac,
                        currentFirmwareVersion = "",
                        targetOtaVersion = fileName.value,
                        downloadUrl = "",
                        downloadVerify = "",
                        canUpgrade = 0,
                        multiLanguageKey = "device_fm_popup",
                        isLocal = true,
                        rawFileId = fileName.key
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
        // Missing values are sent as the literal string "null". systemOperater carries the current
        // epoch time in milliseconds as text.
        val requestFirmwareUpgradeLogModelItem = RequestOtaUpgradeLogModelItem(
            uuid = userRepository.getUser()?.uuid ?: "null",
            systemName = "dorrefen_app_global",
            systemVersion = ApiConstans.VERSION_NAME,
            systemOperater = System.currentTimeMillis().toString(),
            systemDeviceName = bleDevice.name ?: "null",
            deviceMac = bleDevice.mac ?: "null",
            method = method,
            deviceVersionClient = devicesRepository.getDeviceVersion(params.device) ?: "null",
            deviceVersionServer = params.device.firmware ?: "null",
            mobileModel = getDeviceBrand() + getSystemModel(),
            mobileSystemVersion = getSystemVersion(),
            osProductId = params.device.osProductId ?: "null",
            serialNumber = params.device.serialNumber ?: "null",
            status = status,
            statusDescribe = statusDescribe,
            remark = remark
        )
        otaRecordLogUseCase(OtaRecordLogUseCase.Params(model = requestFirmwareUpgradeLogModelItem))
    }

    suspend fun readFirmwareRevision(device: Device, bleDevice: BleDevice) {
        devicesRepository.readSoftVersion(
            de = device,
            callback = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    if (data != null) {
                        // The bytes are decoded with the platform default charset. After a failed
                        // read the field keeps any value from an earlier read.
                        deviceFirmwareVersion = String(data)
                        GlobalScope.launch {
                            getLatestFirmwareVersion(device, bleDevice)
                        }
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                }
            })
    }

    private suspend fun getLatestFirmwareVersion(device: Device, bleDevice: BleDevice) {
        // The property is copied to a local so the null check holds, because another launched read
        // can overwrite it.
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
        // With no version data, the stored upgrade log is deleted. The device's mac is used,
        // falling back to the scanned device's mac.
        if (firmwareVersionBean == null || data == null) {
            otaRepository.deleteFirmwareUpgradeLogByMac(device.mac ?: bleDevice.mac)
            return
        }
        val otaUrl = data.targetFirmwareVersion?.downloadUrl
        val verify =  data.targetFirmwareVersion?.downloadVerify
        // The log is also deleted when the server names no download URL, so no upgrade is offered.
        if (otaUrl.isNullOrBlank()) {
            otaRepository.deleteFirmwareUpgradeLogByMac(device.mac ?: bleDevice.mac)
            return
        }
        val fileName = OtaUtils.getOtaFileName(otaUrl)
        val deviceOtaFile = getDeviceOtaFileUseCase(GetDeviceOtaFileUseCase.Params(fileName))

        // The download runs only when the cached file's MD5 differs from downloadVerify, ignoring
        // case. A null downloadVerify never matches, so the file is fetched again. The upgrade log
        // below is saved whether or not a download ran.
        val fileMd5 = OtaUtils.getFileMD5(deviceOtaFile)
        if (!fileMd5.equals(verify, true)) {
            downloadFileUseCase(
                DownloadFileUseCase.Params(
                    url = otaUrl,
                    saveFile = deviceOtaFile,
                    progress = null
                )
            )
        }
        val macAddress = device.mac ?: bleDevice.mac
        otaRepository.saveFirmwareUpgradeLog2(
            mac = macAddress, firmwareVersionBean = firmwareVersionBean
        )
    }

    private suspend fun updateDeviceInfo(device: Device, latestFirmwareVersion: String?) {
        // This mutates the caller's Device before sending it, so the new firmware stays visible to
        // callers.
        device.firmware = latestFirmwareVersion
        devicesRepository.updateDeviceRegistrationInfo(
            device = device,
            populationDemographicsAgreed = null,
            initialProfileAutoFocusAgreed = null,
            deviceIssueReportProductTestingAgreed = null
        )
    }

    fun registerMonitor() {
        baseDevice?.registerMonitor(deviceMonitor)
    }

    fun unregisterMonitor() {
        baseDevice?.unregisterMonitor(deviceMonitor)
    }

    fun stopScanning() {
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
        connectStatus: String,
        errorValue: String?
    ) {
        // The activation state is logged as "1" or "0", or as an empty string when no device or
        // flag is known.
        val deviceStatus = baseDevice?.isActivate?.let {
            if (it) "1" else {
                "0"
            }
        } ?: ""
        // The local shadows the property so the smart cast to CommonDevice holds. Other device
        // types log an empty identifier.
        val bootloadModel = when (val baseDevice = baseDevice) {
            is CommonDevice -> {
                baseDevice.softwareRevision.value
            }

            else -> {
                ""
            }
        }
        val userId = userRepository.getUser()?.uuid
        RequestRecordLogModel(appActiveStatus = deviceStatus,
            appPhone = getDeviceBrand() + getSystemModel(),
            systemName = "dorrefen_app_global",
            systemVersion = ApiConstans.VERSION_NAME,
            currentPageFaceCode = params.connectPage?.value,
            bluetoothstatus = connectStatus,
            currentEvent = null,
            deviceName = deviceName,
            errorCode = errorValue,
            macAddress = deviceMac,
            deviceOperating = params.functionName?.value,
            bluetoothIdentifier = bootloadModel,
            systemModel = "android",
            mobileSystemVersion = getSystemVersion(),
            recordType = recordType,
            serialNumber = params.device.serialNumber,
            operatingTime = System.currentTimeMillis().toString(),
            uuid = userId).also { model ->
            GlobalScope.launch {
                // The log is sent on GlobalScope, so this function returns before the request
                // completes and never sees its result.
                recordLogUseCase(RecordLogUseCase.Params(model))
            }
        }
    }

    fun getSystemModel(): String {
        return Build.MODEL
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }
}
