/*
 * Runs the Bluetooth connection flow for one product and the firmware checks that follow it.
 * doWork resolves a BaseDevice from the repository and swaps the device monitor. It then reports
 * the device ready, starts a scan, or connects straight to a BleDevice the caller passed in; the
 * scan, GATT and monitor callback objects are handed this use case together with the Params.
 * baseDevice and deviceFirmwareVersion are mutable state shared across these steps, so
 * readFirmwareRevision has to store the version before getLatestFirmwareVersion reads it. Firmware
 * upgrade logs go to one of two OTA repositories chosen by the device's FAQ series, and connection
 * events are sent as Mango log records from GlobalScope.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.content.Context
import android.os.Build
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.luna3.luna4.Luna4Plus
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoConnect
import com.dorrefen.common.model.MangoDevice
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.Upgrade
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FaqOtaUtils
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.isCharging
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.VersionUtil
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getInterceptedProductType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readFirmwareTargetVersionFromLocal
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * repository and devicesRepository are both DevicesRepository, and methods here use either one.
 * bluetoothProvider is used only by transformLuna4Plus, which is handed it as a parameter.
 */
class ConnectDevicesUseCase @Inject constructor(
    val repository: DevicesRepository,
    private val recordLogMangoUseCase: RecordLogMangoUseCase,
    val context: Context,
    val devicesRepository: DevicesRepository,
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val getFirmwareVersionUseCase: GetFirmwareVersionUseCase,
    private val otaRecordLogUseCase: OtaRecordLogUseCase,
    private val otaRepository: OtaRepository,
    private val faqOtaRepository: com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository,
    val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val bluetoothProvider: BluetoothProvider,
    val writeUtcTimestampUseCase: WriteUtcTimestampUseCase

) : SuspendUseCase<ConnectDevicesUseCase.Params, Unit>() {
    /**
     * The device this use case currently works on. doWork replaces it, transformLuna4Plus swaps it
     * for a Luna4Plus, and the monitor, connect, disconnect and OTA-status helpers all act on it.
     * Each of those helpers does nothing, or returns null or false, while it is null.
     */
    var baseDevice: BaseDevice? = null
    /**
     * Set only by readFirmwareRevision after a non-empty read. getLatestFirmwareVersion quietly
     * returns without calling its callback while this is null.
     */
    var deviceFirmwareVersion: String? = null

    /**
     * 定义连接参数
     */
    data class Params(
        /**
         * 连接页面
         */
        var connectPage: ConnectPage? = null,

        /**
         * 连接的功能
         */
        var functionName: String? = null,
        val device: Device,
        val bleDevice: BleDevice? = null,
        val connectionStateblock: (ConnectionState) -> Unit,
    )


    /**
     * GlobalScope is not tied to any lifecycle, so coroutines launched here keep running after the
     * caller goes away.
     */
    @DelicateCoroutinesApi
    val scope: GlobalScope = GlobalScope
    /**
     * Built fresh on every doWork call. It must be the same instance for register and unregister,
     * since both methods pass this field as it stands.
     */
    var deviceMonitor: DeviceMonitor? = null


    /**
     * Steps run in this order: detach the old monitor, resolve baseDevice, build the new monitor,
     * then connect, scan or report ready, and finally attach the new monitor.
     */
    override suspend fun doWork(params: Params) {
        // 重新设置设备监听
        unregisterMonitor()
        // With a usable mac the device is looked up directly. Otherwise each Bluetooth name of the
        // intercepted product type is tried in order until one lookup returns a device.
        if (params.device.mac.isNullOrBlank().not())
            baseDevice = repository.getBleDevice(params.device)
        else {
            // When the product type or its name list is null, no lookup by name happens and
            // baseDevice is not assigned on this path.
            val interceptedProductType =context.getInterceptedProductType(params.device)
            val names = interceptedProductType?.productBluetoothName
            names?.let {
                for (name in it) {
                    val device = repository.getBleDeviceByName(name)
                    if (device != null) {
                        baseDevice = device
                        break
                    }
                }
            }
        }
        // unregisterMonitor passes the current deviceMonitor and baseDevice, so it has to run
        // before either is replaced; otherwise the old monitor would stay attached to the old
        // device.
        deviceMonitor = ConnectDeviceMonitor(params, this)
        // A device that is already connected skips scanning and connecting and reports DeviceReady
        // at once.
        if (BleManager.getInstance().isConnected(baseDevice?.address).not()) {
            // Any other connected device is dropped before the new connection attempt starts.
            disconnectAllDevice()
            if (params.bleDevice == null) {
                // Stops any scan still running, so the scan started below is the only one active.
                BleManager.getInstance().cancelScan()
                // 扫描超时设置为30秒
                var scanRuleConfig: BleScanRuleConfig? = null
                val interceptedProductType =context.getInterceptedProductType(params.device)
                // Registration and products that have Bluetooth names both get a 30 000 ms
                // timeout. For anything else scanRuleConfig stays null, and the rule BleManager
                // already holds is used unchanged.
                if (params.functionName == ConnectFunction.RegistrationFunctionNameFiled.value) {
                    scanRuleConfig = BleScanRuleConfig.Builder()
                        .setScanTimeOut(30 * 1000L)
                        .build()
                } else if (interceptedProductType?.productBluetoothName != null) {
                    scanRuleConfig = BleScanRuleConfig.Builder()
                        .setScanTimeOut(30 * 1000L)
                        .build()
                }
                scanRuleConfig?.let {
                    BleManager.getInstance().initScanRule(it)
                }
                // The scan callback also receives the intercepted product type, which it can use
                // when matching scan results.
                BleManager.getInstance()
                    .scan(ConnectDevicesScanCallback(params, this, interceptedProductType))
            } else {
                // 直接处理点击的设备
                baseDevice?.bleDevice = params.bleDevice
                // When the caller supplies a BleDevice, the scan is skipped. A single connect
                // attempt runs on the main dispatcher, and doWork does not wait for it.
                scope.launch(Dispatchers.Main) {
                    params.bleDevice?.let { ScanConnectOnceTask(this@ConnectDevicesUseCase, it, params)() }
                }
            }
        } else {
            // Only this path reports a state synchronously. Scan and direct-connect results arrive
            // later through connectionStateblock.
            params.connectionStateblock(ConnectionState.DeviceReady)
        }
        // Runs on every path, including the already-connected one, so the new monitor is always
        // registered on whatever baseDevice is now.
        registerMonitor()
    }

    private fun checkCharging(bleDevice: BleDevice, device: Device): Boolean {
        // Parsing the battery data also publishes it, so a charging check has that side effect as
        // well.
        return repository.parseAndPublishBatteryInfo(bleDevice, device).isCharging
    }

    /**
     * A charging device is reported as Charging and never connected. Otherwise the connection
     * result reaches the caller through ConnectDeviceGattCallback, and nothing happens when
     * baseDevice is null.
     */
    suspend fun connectDevice(bleDevice: BleDevice, params: Params) {
        if (checkCharging(bleDevice, params.device)) {
            params.connectionStateblock(ConnectionState.Charging)
            return
        }
        Log.d("scannedde", "connectDevice  ${params.device.name} ${params.device.mac}")

        baseDevice?.connectSuspend(ConnectDeviceGattCallback(params, this))

    }

    /**
     * Always asks the repository for a fresh lookup and returns null when it has no device. Unlike
     * inOTAStatus, it does not look at the cached baseDevice.
     */
    suspend fun isActivateStatus(device: Device): Boolean? {
        val bleManager: BaseDevice? = repository.getBleDevice(device)
        if (bleManager == null) return null
        return bleManager.isActivate
    }

    /**
     * Prefers the cached baseDevice. It falls back to a repository lookup only when none is
     * cached, and returns null if that lookup also fails.
     */
    suspend fun inOTAStatus(device: Device): Boolean? {
        baseDevice?.let {
            return it.inOTAStatus
        }

        val bleManager: BaseDevice =
            repository.getBleDevice(device) ?: return null
        return bleManager.inOTAStatus
    }

    /**
     * Returns false as soon as any GATT service exposes a characteristic with the listed UUID. It
     * returns true otherwise, including when the service list is null or empty.
     */
    fun isChangeA2B(bleDevice: BleDevice): Boolean {
        val services = BleManager.getInstance().getBluetoothGattServices(bleDevice)
        if (services.isNullOrEmpty().not()) {
            services.forEach { service ->
                val uuids = service.characteristics.map { characteristic ->
                    characteristic.uuid.toString()
                }
                if (uuids.contains("0000fff1-0000-1000-8000-00805f9b34fb"))
                    return false
            }
        }
        return true
    }

    /**
     * An existing log is copied with this BleDevice's mac and saved again. Without one, a new log
     * is built from a bundled raw OTA file only when both its file name and its target version are
     * non-empty.
     */
    suspend fun saveLocalFirmwareUpgradeLog(
        device: Device,
        bleDevice: BleDevice
    ) {

        var firmwareUpgradeLog: FirmwareUpgradeLog? = null
        // Returns null without querying when device.mac is null, so a device without a mac always
        // falls through to the local-file branch.
        queryFirmwareUpgradeLog(device)?.let {
            firmwareUpgradeLog = FirmwareUpgradeLog(
                bleDevice.mac,
                "",
                it.targetOtaVersion,
                it.downloadUrl,
                it.downloadVerify,
                it.canUpgrade,
                it.multiLanguageKey,
                it.isLocal,
                it.rawFileId,
                it.releaseNotes,
                it.platform,
            )
        }

        // The let yields Unit, which is not null, so the block after the elvis runs only when no
        // existing log was found.
        firmwareUpgradeLog?.let {
            Unit
        } ?: let {
            val isFaq1Series = device.isFAQ1Series()
            var targetOtaVersion: String? = ""
            var fileName: String? = ""

            // The raw file is looked up by device name. The name stored in usersDevices for this
            // mac takes priority, then device.name, then an empty string.
            if (isFaq1Series || device.name.equals("TNT", true)) {
                val name = devicesRepository.usersDevices.value?.firstOrNull { it.mac == bleDevice.mac }
                    ?.let { it.name ?: "" } ?: device.name ?: ""
                // The !! throws if FaqOtaUtils finds no file name for this product name.
                fileName = FaqOtaUtils.getRawOtaFileName(name)!!
                if (fileName.isNotEmpty()) {
                    targetOtaVersion = FaqOtaUtils.getOtaVersionByFileName(fileName)
                    Log.d("OTAFile", "Upgrade Local File Name:${fileName} | targetOtaVersion:${targetOtaVersion}")
                }
            } else {
                // OtaUtils returns an entry whose key is the file name and whose value is the
                // target version. For example, key "x.bin" with value "1.2" produces a log for
                // "1.2".
                val firmware = CommonLibConfig.userDeviceList.value?.firstOrNull { it.mac == bleDevice.mac }?.firmware
                val rawOtaFile = OtaUtils.getRawOtaFileName(device, firmware, bleDevice.mac)
                if (rawOtaFile != null) {
                    targetOtaVersion = rawOtaFile.value
                    fileName = rawOtaFile.key
                    Log.d("OTAFile", "Upgrade Local File Name:${rawOtaFile.key} | targetOtaVersion:${targetOtaVersion}")
                }
            }

            // 本地没有升级记录但有本地升级文件时，新建一条记录
            if (!targetOtaVersion.isNullOrEmpty() && !fileName.isNullOrEmpty()) {
                Log.d("scannedde", "saveLocalFirmwareUpgradeLog: ${bleDevice.name}   ${bleDevice.mac}   ${targetOtaVersion}")
                // The new log has an empty download URL and verify value, canUpgrade 0, and the
                // local flag set to true, with the raw file name as its file id.
                firmwareUpgradeLog =
                    FirmwareUpgradeLog(bleDevice.mac, "", targetOtaVersion, "", "", 0,
                        "device_fm_popup", true, fileName, null, null)
            }
        }

        // The save goes to the same repository that queryFirmwareUpgradeLog reads from, chosen by
        // the FAQ child or FAQ4 predicate.
        firmwareUpgradeLog?.let {
            saveFirmWareUpgradeLog(device, it)
        }
    }

    fun readDeviceSerial(device: Device) {
        // The serial number is not returned. It is published on CommonRxBus as a
        // REQUEST_GET_DEVICE_INFO_BY_SN event for other subscribers to handle.
        devicesRepository.readBleDeviceSerialNumber(device) {
            CommonRxBus.send(
                CommonEvent(
                    EventType.REQUEST_GET_DEVICE_INFO_BY_SN,
                    it
                )
            )
        }
    }


    /**
     * Every outcome ends in one callback. A failed or empty read gives DeviceReady with no
     * upgrade; a non-empty read hands off to getLatestFirmwareVersion on the IO dispatcher.
     */
    suspend fun readFirmwareRevision(
        params: Params,
        bleDevice: BleDevice,
        callback: (ConnectionState, Upgrade?) -> Unit,
    ) {
        val device = params.device
        devicesRepository.readSoftVersion(device, object : BleReadCallback() {
            override fun onReadFailure(exception: BleException) {
                callback(ConnectionState.DeviceReady, null)
            }

            override fun onReadSuccess(data: ByteArray) {
                // Decodes the raw bytes with the platform default charset, which is UTF-8 on
                // Android.
                val version = String(data)
                // 如果蓝牙固件版本设备为空，或者读写有错，也返回正常。
                if (version.length > 0) {
                    deviceFirmwareVersion = version
                    // The upgrade entry for this version comes from the target-version list that
                    // CommonLibConfig keeps up to date from the server.
                    scope.launch(Dispatchers.IO) {
                        getLatestFirmwareVersion(device, bleDevice, callback)
                    }
                } else {
                    callback(ConnectionState.DeviceReady, null)
                }
            }
        })
    }

    /**
     * The upgrade entry is found by an exact match of sourceSoftwareVersion against the stored
     * version. No match, or canUpgrade 3, deletes the mac's upgrade log and reports DeviceReady.
     */
    suspend fun getLatestFirmwareVersion(
        device: Device,
        bleDevice: BleDevice,
        callback: (ConnectionState, Upgrade?) -> Unit,
    ) {
        val version = deviceFirmwareVersion ?: return

        val firmVersionBean = context.readFirmwareTargetVersionFromLocal()
            ?.upgrades
            ?.firstOrNull {
                it?.sourceSoftwareVersion == version
            }
        if (firmVersionBean != null) {
            // canUpgrade 3 returns the entry without verifying or downloading any file.
            if (firmVersionBean.canUpgrade == 3) {

                // A device without a mac falls back to the BleDevice's mac.
                val mac = device.mac ?: bleDevice.mac
                deleteFirmwareUpgradeLogByMac(device, mac)

                callback(ConnectionState.DeviceReady, firmVersionBean)
            } else {
                // The callback may fire only after a download finishes, through
                // OsFileDownloadListener, so the result can arrive well after this method returns.
                verifyOsFile(
                    device,
                    bleDevice,
                    firmVersionBean,
                ) {
                    // ConnectedNeedOTA needs both canUpgrade 1 or 2 and a verified file. For
                    // example, canUpgrade 2 with a matching MD5 gives ConnectedNeedOTA, while
                    // canUpgrade 0 gives DeviceReady even when the file is present.
                    if (firmVersionBean.canUpgrade == 1 || firmVersionBean.canUpgrade == 2) {
                        if (it) {
                            callback(
                                ConnectionState.ConnectedNeedOTA,
                                firmVersionBean
                            )
                        } else {
                            callback(
                                ConnectionState.DeviceReady,
                                firmVersionBean
                            )
                        }
                    } else {
                        callback(
                            ConnectionState.DeviceReady,
                            firmVersionBean
                        )
                    }
                }
            }
        } else {
            val mac = device.mac ?: bleDevice.mac
            deleteFirmwareUpgradeLogByMac(device, mac)

            callback(ConnectionState.DeviceReady, null)
        }
    }

    /**
     * 校验本地固件文件，不一致时从云端下载
     */
    private suspend fun verifyOsFile(
        device: Device,
        bleDevice: BleDevice,
        firmwareVersionBean: Upgrade?,
        finishCallback: (Boolean) -> Unit
    ) {
        // Every early exit here reports false first and then deletes the device's upgrade log.
        if (firmwareVersionBean == null) {
            finishCallback(false)
            val mac = device.mac ?: bleDevice.mac
            deleteFirmwareUpgradeLogByMac(device, mac)
            return
        }

        var binLink = firmwareVersionBean.targetFirmwareVersion?.binLink
        var downloadVerify = firmwareVersionBean.targetFirmwareVersion?.downloadVerify

        // app 版本号比较
        val versionName = AppUtils.getVersionName(context)
        // A result of -1 when comparing the installed app version with appVersionAndroid blocks
        // the upgrade. A missing appVersionAndroid is compared as an empty string.
        val compareVersions = VersionUtil.compareVersions(
            versionName,
            firmwareVersionBean.appVersionAndroid ?: ""
        )


        if (binLink.isNullOrBlank() || compareVersions == -1) {
            finishCallback(false)
            val mac = device.mac ?: bleDevice.mac
            deleteFirmwareUpgradeLogByMac(device, mac)
            return
        }

        // The local file name is derived from binLink, so the same link always maps to the same
        // local file.
        val otaFileName = OtaUtils.getOtaFileName(binLink)
        // The !! throws if the use case returns no file.
        val otaFile =
            getDeviceOtaFileUseCase.invoke(GetDeviceOtaFileUseCase.Params(otaFileName))!!
        //本地云端的md5不相同则开始下载文件
        if (!downloadVerify.equals(OtaUtils.getFileMD5(otaFile), true)) {
            // The download listener reports the final true or false. finishCallback is not called
            // here directly.
            downloadFileUseCase.invoke(
                DownloadFileUseCase.Params(
                    binLink,
                    otaFile,
                    OsFileDownloadListener(finishCallback)
                )
            )
        } else {
            finishCallback(true)
        }
        // The upgrade log is saved whether or not a download started, and before any download has
        // finished.
        saveFirmwareUpgradeLog2(
            device,
            device.mac
                ?: bleDevice.mac, firmwareVersionBean
        )
        /**
         * productIndexPageSymbol 对应的文件不存在时下载
         */
        val fileBinSymbol = context.getInterceptedProductType(device)?.productIndexPageSymbol
        // The product index-page file is downloaded only when it is missing locally. No listener
        // is attached, so its result never reaches finishCallback.
        if (fileBinSymbol.isNullOrEmpty().not()) {
            val logBinName = OtaUtils.getOtaFileName(fileBinSymbol!!)
            val logFile =
                getDeviceOtaFileUseCase.invoke(GetDeviceOtaFileUseCase.Params(logBinName))!!
            if (!logFile.isFileExists()) {
                downloadFileUseCase.invoke(
                    DownloadFileUseCase.Params(
                        fileBinSymbol,
                        logFile,
                        null
                    )
                )

            }
        }
    }

    /**
     * The FAQ child or FAQ4 predicate picks the FAQ OTA repository, and every other device uses
     * the general one. The same predicate routes the query, save and delete helpers below.
     */
    private suspend fun saveFirmwareUpgradeLog2(device: Device, mac:String, firmwareVersionBean: Upgrade) {
        val isFaq1Series = device.isFAQSeriesChild() || device.isFAQ4Series()

        if (isFaq1Series) {
            faqOtaRepository.saveFirmwareUpgradeLog2(mac, firmwareVersionBean)

        } else {
            otaRepository.saveFirmwareUpgradeLog2(mac, firmwareVersionBean)

        }
    }

    private suspend fun queryFirmwareUpgradeLog(device: Device):FirmwareUpgradeLog?{
        if(device.isFAQSeriesChild() || device.isFAQ4Series()) {
            // The elvis inside the argument returns null from the whole method when mac is null,
            // before any repository call.
            return faqOtaRepository.queryFirmwareUpgradeLog(device.mac ?: return null)
        } else {
            return otaRepository.queryFirmwareUpgradeLog(device.mac  ?: return null)
        }
    }

    private suspend fun saveFirmWareUpgradeLog(device:Device, firmwareUpgradeLog: FirmwareUpgradeLog){
        if(device.isFAQSeriesChild() || device.isFAQ4Series()){
            faqOtaRepository.saveFirmWareUpgradeLog(firmwareUpgradeLog)
        }else{
            otaRepository.saveFirmWareUpgradeLog(firmwareUpgradeLog)
        }
    }


    private suspend fun deleteFirmwareUpgradeLogByMac(device:Device, mac: String){
        if(device.isFAQSeriesChild() || device.isFAQ4Series()){
            faqOtaRepository.deleteFirmwareUpgradeLogByMac(mac)
        }else{
            otaRepository.deleteFirmwareUpgradeLogByMac(mac)
        }
    }


    /**
     * Changes the caller's Device object in place, then publishes it so subscribers can update the
     * stored version.
     */
    suspend fun updateDeviceInfo(device: Device, latestFirmwareVersion: String) {
        device.firmware = latestFirmwareVersion
        CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, device))
    }

    /**
     * 重新注册/取消注册监听器
     */
    fun registerMonitor() {
        // This is a no-op while baseDevice is null, so a monitor built when no device was resolved
        // is never attached.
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

    fun cancelConnecting(): Unit? {
        return baseDevice?.cancelConnecting()
    }

    fun isConnecting(): Boolean {
        return baseDevice?.isConnecting() ?: false
    }

    fun disconnectAllDevice() {
        devicesRepository.disconnectAllDevice()
    }

    /**
     * Builds one Mango device-log record from Params and the current app and phone details, then
     * sends it without waiting for the result.
     */
    fun recordLogUseFun(
        deviceName: String?,
        deviceMac: String?,
        params: Params,
        recordType: String,
        connectStatus: String,
        errorValue: String?
    ) {
        // The same timestamp is used for both the user entry and the record.
        val eventTime = System.currentTimeMillis().toString()

        var isContain: Int? = null

        if (params.functionName == ConnectFunction.RegistrationFunctionNameFiled.value) {
            // isSelf is set only for registration: 1 when the mac is in the user's device
            // list, 0 otherwise, including a null mac. It stays null for other functions.
            isContain = if (deviceMac != null && isContain(deviceMac)) 1 else 0
        }
        val device = MangoDevice(
            deviceName = params.device.name,
            firmwareVersion = params.device.firmware,
            macAddress = params.device.mac ?: baseDevice?.address,
            serialNumber = params.device.serialNumber,
            isSelf = isContain
        )

        // A missing user interface or userid is logged as an empty string.
        val user = MangoUser(eventTime, commonEventDisposeUtils.commonUserInterface?.userid ?: "")
        val connect = MangoConnect(params.connectPage?.value, connectStatus)
        val operate = MangoOperate(params.functionName, recordType)

        val app = MangoApp(CommonLibConfig.groupVersion.value ?: "", ApiConstans.VERSION_NAME)
        // Brand and model are joined with no separator.
        val mobile = MangoMobile(Build.BRAND + Build.MODEL, Build.VERSION.RELEASE, "android")
        val recordLogBean = RequestRecordLogMangoModel.deviceCreate(
            user,
            eventTime,
            device,
            errorValue?.let { MangoApiResponseError(null, null, it) },
            connect,
            operate,
            app,
            mobile
        )
        // No dispatcher is given, so the send runs on Dispatchers.Default from GlobalScope.
        // Failures inside it are not reported back to this method.
        scope.launch {
            recordLogMangoUseCase.invoke(
                RecordLogMangoUseCase.Params(
                    recordLogBean
                )
            )
        }

    }

    /**
     * Compares by exact string equality against the user's device list. It returns false when that
     * list is null, and skips entries whose mac is null.
     */
    private fun isContain(macadress: String): Boolean {
        val value: List<Device> =
            devicesRepository.usersDevices.value
                ?: return false
        value.forEach { bean ->
            bean.mac?.let { mAddress ->
                if (mAddress == macadress) {
                    return true
                }
            }
        }
        return false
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


    /**
     * Replaces the provider's entry for this mac with a new Luna4Plus and makes it the current
     * baseDevice.
     */
    private fun transformLuna4Plus(bluetoothProvider: BluetoothProvider, bleDevice: BleDevice) {
        val device =
            bluetoothProvider.devices.firstOrNull { bleDevice.mac == it.address }
        bluetoothProvider.devices.remove(device)
        val luna4Plus = Luna4Plus(context, bleDevice)
        // Keeps the previous activation flag. It defaults to true when the provider had no entry
        // for this mac.
        luna4Plus.isActivate = device?.isActivate ?: true
        baseDevice = luna4Plus
        // Connect-success handling runs before the new object is added to the provider's device
        // list.
        luna4Plus.onDeviceConnectSuccess(bleDevice)
        bluetoothProvider.devices.add(luna4Plus)
    }

    /**
     * 激活设备
     */
    suspend fun activateDevice(device :Device, finishCallback: () -> Unit){
        // finishCallback is wrapped in ActivateDeviceWriteCallback, which receives the result of
        // the write.
        devicesRepository.activateDevice(device, callback = ActivateDeviceWriteCallback(finishCallback))
    }


    /**
     * 向设备写入 UTC 时间
     */
    fun writeUtcTimestamp(device: Device) = scope.launch {
        // Returns the Job launched on GlobalScope, which runs on the default dispatcher, and the
        // write action gets this use case and the device.
        UtcTimestampWriteAction(this@ConnectDevicesUseCase, device)()
    }

}
