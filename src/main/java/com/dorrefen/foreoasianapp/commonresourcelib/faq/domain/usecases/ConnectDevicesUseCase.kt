/*
 * Connects to a BLE device through the FastBLE BleManager, then checks its firmware against a
 * locally stored upgrade table to decide whether an OTA upgrade is needed. doWork detaches any
 * previous monitor and resolves a BaseDevice from the repository. If the device is already
 * connected it reports DeviceReady; otherwise it starts a name-filtered scan and hands matching
 * hits, on the main dispatcher, to one of three scanning handlers. connectDevice,
 * readFirmwareRevision, getLatestFirmwareVersion and verifyOsFile form the later chain: read the
 * firmware string, match it against upgrade entries, and make sure the OTA file is present with
 * the expected MD5. baseDevice, deviceMonitor and deviceFirmwareVersion are mutable state shared
 * by these calls, so doWork must run before the methods that rely on them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.common.model.ApiConstans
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
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.FaqOtaUtils
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.isCharging
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordFaq202LoopReadNtcUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.VersionUtil
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getInterceptedProductType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readFirmwareTargetVersionFromLocal
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The use case returns Unit; callers learn its progress only through Params.connectionStateblock
 * and the callbacks passed to the later methods, not through a return value.
 */
class ConnectDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository,
    val context: Context,
    private val otaRepository: OtaRepository,
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    val faqRepository: FaqRepository,
    private val recordLogMangoUseCase: RecordLogMangoUseCase,
    val otaRecordLogUseCase: OtaRecordLogUseCase,
    private val devicesRepository: DevicesRepository,
    val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val recordFaq202LoopReadUseCase: RecordFaq202LoopReadNtcUseCase,
) : SuspendUseCase<ConnectDevicesUseCase.Params, Unit>() {

    /**
     * connectPage and functionName are only copied into log records by recordLogUseFun. device.mac
     * is matched against scan results, and connectionStateblock receives every ConnectionState
     * this class reports.
     */
    data class Params(
        var connectPage: ConnectPage? = null,
        var functionName: String? = null,
        val device: Device,
        val connectionStateblock: (ConnectionState) -> Unit
    )
    /**
     * Replaced on every doWork call. When the repository returns null, every baseDevice?. call
     * below does nothing: no monitor, no connect, no disconnect.
     */
    var baseDevice: BaseDevice? = null
    /**
     * A new monitor is created per doWork call. registerMonitor and unregisterMonitor pass this
     * exact instance, so it must only be reassigned after the old one has been unregistered.
     */
    var deviceMonitor: DeviceMonitor? = null

    /**
     * Set only by readFirmwareRevision after a non-empty read, and never cleared by doWork. A
     * value from an earlier connection therefore stays until the next successful read overwrites
     * it.
     */
    var deviceFirmwareVersion: String? = null

    //FAQ2系列读取ntc信息
    suspend fun ConnectDevicesUseCase.readUsageNTCLog(params: ConnectDevicesUseCase.Params) {
        // Only FAQ2-series devices start the loop read; any other device returns without doing
        // anything.
        if (params.device.isFAQ2Series()) {
            recordFaq202LoopReadUseCase(
                RecordFaq202LoopReadNtcUseCase.Params(
                    params.device,
                ),
            )
        }
    }

    override suspend fun doWork(params: Params) {
        unregisterMonitor()
        // The device is looked up fresh from the repository each time, so state from the previous
        // connection is not reused.
        baseDevice = repository.getBleDevice(params.device)
        // unregisterMonitor runs before baseDevice is replaced, so the previous monitor is
        // detached from the previous device before a fresh one is created for these params.
        deviceMonitor = ConnectDevicesMonitor(params, this@ConnectDevicesUseCase)
        // When baseDevice is null the address passed here is null, and the code takes the scan
        // path.
        if (!BleManager.getInstance().isConnected(baseDevice?.address)) {
            // All existing connections are dropped before scanning, so only the newly targeted
            // device gets connected.
            repository.disconnectAllDevice()
            // Scan timeout is 30 * 1000L = 30000 ms. The fuzzy flag true lets names that contain
            // any entry of SCAN_DEVICE_NAME_LIST pass the filter.
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setScanTimeOut(30 * 1000L)
                .setDeviceName(true, *SCAN_DEVICE_NAME_LIST)
                .build()
            scanRuleConfig?.let { BleManager.getInstance().initScanRule(it) }
            // Any running scan is cancelled first, so the rule set above applies to a fresh scan.
            BleManager.getInstance().cancelScan()
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanFinished(scanResultList: MutableList<BleDevice>) {
                }

                override fun onScanStarted(success: Boolean) {
                }

                // Called once per device found. Every hit is logged as a "search" record before
                // any matching, including devices that are then ignored.
                override fun onScanning(bleDevice: BleDevice) {
                    Log.d("ConnectDevicesUseCase","onScanning"+ bleDevice.name+bleDevice.mac)
                    recordLogUseFun(bleDevice.name,bleDevice.mac,params, "search", "onScanning",null)
                    // Three outcomes. An exact mac match goes to handler 1. One of the two fixed
                    // addresses, or the name TNT (case-insensitive), goes to handler 2. A blank
                    // target mac accepts the first device seen and goes to handler 3. Any other
                    // device is only logged and scanning continues.
                    if (!params.device.mac.isNullOrBlank()) {
                        if (bleDevice.mac == params.device.mac) {
                            Log.d("ConnectDevicesUseCase","bleDevice.mac == params.device.mac onScanning"+ bleDevice.name+bleDevice.mac)
                            //比较当前设备的mac是否就是目标设备的mac，如果是点击去搜索当前设备mac一致 那么尝试去连接上了
                            stopScanning()
                            // The scanned BleDevice is attached to baseDevice before the handler
                            // runs, so the later connectSuspend uses this advertisement.
                            baseDevice?.bleDevice = bleDevice
                            // The scan callback is bridged to a coroutine on the main dispatcher.
                            // It is launched in GlobalScope, so it is not cancelled with the
                            // caller.
                            GlobalScope.launch(Dispatchers.Main) {
                                ConnectDevicesOnScanning1(this@ConnectDevicesUseCase, bleDevice, params)
                            }
                        } else if (bleDevice.mac == "12:D0:AD:0A:D0:AD" || bleDevice.mac == "05:D0:AD:0A:D0:AD" ||"TNT".equals(bleDevice.name,true)) {
                            //FAQ OTA状态下的固定mac或名为TNT的设备
                            Log.d("ConnectDevicesUseCase","FAQ_OTA_MAC_101 FAQ_OTA_MAC_102 "+ bleDevice.name+bleDevice.mac)
                            stopScanning()
                            baseDevice?.bleDevice = bleDevice
                            GlobalScope.launch(Dispatchers.Main) {
                                ConnectDevicesOnScanning2(this@ConnectDevicesUseCase, bleDevice, params)
                            }
                        } else {
                            Log.d("ConnectDevicesUseCase","else onScanning" + bleDevice.name+bleDevice.mac)
                        }
                    } else {
                        //目标设备mac为空时无法比对，直接使用扫描到的设备
                        Log.d("ConnectDevicesUseCase","isNullOrBlank onScanning" + bleDevice.name+bleDevice.mac)
                        stopScanning()
                        baseDevice?.bleDevice = bleDevice
                        GlobalScope.launch(Dispatchers.Main) {
                            ConnectDevicesOnScanning3(this@ConnectDevicesUseCase, bleDevice, params)
                        }
                    }
                }

                // A scan failure is logged and published to scanStateFlow; connectionStateblock is
                // not called on this path.
                override fun onScanFailed(errorCode: Int) {
                    recordLogUseFun(params.device.name,params.device.mac,params, "search", "onScanFailed errorCode=$errorCode","errorCode=$errorCode")
                    repository.scanStateFlow.value = ScanState.Error(errorCode)
                }
            })
        } else {
            // An already-connected device is reported ready right away, without scanning or
            // reading firmware.
            Log.d("ConnectDevicesUseCase","DeviceReady  "+ params.device.mac)
            params.connectionStateblock(ConnectionState.DeviceReady)
        }
        // This runs on both branches. On the scan branch it runs before any scan result arrives,
        // because scan callbacks are asynchronous.
        registerMonitor()
    }

    /**
     * 连接设备
     * @param bleDevice
     * @param params
     */
    internal suspend fun connectDevice(bleDevice: BleDevice, params: Params) {
        // Charging is read from the scanned BleDevice. A charging device reports Charging and no
        // GATT connection is attempted.
        if (checkCharging(bleDevice, params.device)) {
            params.connectionStateblock(ConnectionState.Charging)
        } else {
            baseDevice?.connectSuspend(
                ConnectDeviceGattCallback(params, this)
            )
        }
    }

    private fun checkCharging(bleDevice: BleDevice, device: Device): Boolean {
        // The decision rests only on the isCharging flag of whatever battery info the repository
        // parses for this device.
        return repository.parseAndPublishBatteryInfo(bleDevice, device).isCharging
    }

    /**
     * 保存本地固件更新日志
     * @param bleDevice 连接的BleDevice
     */
    internal suspend fun saveLocalFirmwareUpgradeLog(device: Device, bleDevice: BleDevice) {
        //优先使用devicesRepository的usersDevices中匹配mac的设备名
        val latestSavedName = (devicesRepository.usersDevices.value.find { it.mac == bleDevice.mac } ?: device).name ?: ""
        //通过latestSavedName获取对应Raw文件的OTA文件名,获取到的结果可能为空串
        val otaFileName = FaqOtaUtils.getRawOtaFileName(latestSavedName)!!
        // An empty name means no raw OTA file maps to this device name, so no log is saved.
        if (otaFileName.isNotEmpty()) {
            val version = FaqOtaUtils.getOtaVersionByFileName(otaFileName)
            // The record is marked isLocal with rawFileId set. Target version and download fields
            // are empty and canUpgrade is 0, because it describes the bundled raw file rather than
            // a remote upgrade.
            val log = FirmwareUpgradeLog(
                mac = bleDevice.mac,
                currentFirmwareVersion = version!!,
                targetOtaVersion = "",
                downloadUrl = "",
                downloadVerify = "",
                canUpgrade = 0,
                multiLanguageKey = "",
                isLocal = true,
                rawFileId = otaFileName,
                releaseNotes = null
            )
            otaRepository.saveFirmWareUpgradeLog(log)
        }
    }

    /**
     * 通过比较gattService列表特征值 --> 没有任何服务含有0000fff1-0000-1000-8000-00805f9b34fb特征值时返回true
     * @param bleDevice
     * @return Boolean 无对应特征值时为true
     */
    internal fun isChangeA2B(bleDevice: BleDevice): Boolean {
        val gattServiceList = BleManager.getInstance().getBluetoothGattServices(bleDevice)
        if (!gattServiceList.isNullOrEmpty()) {
            // Returns at the first service that holds the characteristic. Example: with two
            // services where only the second has it, the result is false; a null or empty service
            // list gives true.
            for (gattService in gattServiceList) {
                val characteristicList =
                    gattService.characteristics.map { it.uuid.toString() }
                if (characteristicList.contains("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    return false
                }
            }
        }
        return true
    }

    suspend fun readFirmwareRevision(
        params: Params,
        bleDevice: BleDevice,
        callback: (ConnectionState, Upgrade?) -> Unit
    ) {
        val device = params.device
        faqRepository.readSoftVersion(device, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // Kotlin's String(ByteArray) decodes the raw characteristic bytes as UTF-8.
                val firmwareRevision = String(data)
                if (firmwareRevision.isNotEmpty()) {
                    deviceFirmwareVersion = firmwareRevision
                    // The comparison chain continues on the IO dispatcher. An empty string or a
                    // read failure short-circuits to DeviceReady with no Upgrade.
                    GlobalScope.launch(Dispatchers.IO){
                        ConnectDevicesOnReadSuccess(this@ConnectDevicesUseCase, device, bleDevice, callback, firmwareRevision)
                    }
                } else {
                    callback(ConnectionState.DeviceReady,null)
                }
            }

            override fun onReadFailure(exception: BleException) {
                callback(ConnectionState.DeviceReady,null)
            }
        })
    }

    /**
     * 同步设备固件版本号
     * @param device 设备参数
     * @param latestFirmwareVersion 最新固件版本
     */
    suspend fun updateDeviceInfo(device: Device, latestFirmwareVersion: String) {
        // The passed Device is changed in place, and the same object is then carried by the bus
        // event.
        device.firmware = latestFirmwareVersion
        CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, device))
    }

    suspend fun getLatestFirmwareVersion(
        device: Device,
        bleDevice: BleDevice,
        finishCallback: (ConnectionState, Upgrade?) -> Unit
    ) {
        // When no firmware string has been read, the method returns without calling
        // finishCallback, so the caller receives no state from it.
        val firmwareRevision = deviceFirmwareVersion ?: return
        val latestFirmwareVersion = context.readFirmwareTargetVersionFromLocal()
        // Matching uses exact string equality. Example: a device reporting "1.0.3" only matches an
        // entry whose sourceSoftwareVersion is "1.0.3", not "1.0.03".
        val firmwareVersionBean = latestFirmwareVersion?.upgrades?.find {
            it?.sourceSoftwareVersion == firmwareRevision
        }
        // No matching entry, or canUpgrade 3, ends the check: the stored upgrade log for the
        // device's mac (or the scanned mac as fallback) is removed and DeviceReady is reported.
        if (firmwareVersionBean == null || firmwareVersionBean.canUpgrade == 3) {
            //清除固件更新日志
            otaRepository.deleteFirmwareUpgradeLogByMac(device.mac ?: bleDevice.mac!!)
            finishCallback(ConnectionState.DeviceReady,firmwareVersionBean)
            return
        }
        // ConnectedNeedOTA needs both canUpgrade 1 or 2 and a ready file. Any other canUpgrade
        // value, such as 0, gives DeviceReady even when the file is ready.
        verifyOsFile(device, bleDevice, firmwareVersionBean, finishCallback = {
            //canUpgrade为1或2且文件就绪时 走升级页面
            if (firmwareVersionBean.canUpgrade == 1 || firmwareVersionBean.canUpgrade == 2) {
                if (it) {
                    finishCallback(ConnectionState.ConnectedNeedOTA,firmwareVersionBean)
                }  else {
                    finishCallback(ConnectionState.DeviceReady,firmwareVersionBean)
                }
            } else {
                finishCallback(ConnectionState.DeviceReady,firmwareVersionBean)
            }
        })
    }

    /**
     * 保存本地固件更新日志，校验OTA文件是否符合更新条件以及是否需要下载OTA文件
     * @param device 设备参数
     * @param bleDevice 连接的BleDevice
     * @param firmwareVersionBean 最新的固件版本信息
     */
    private suspend fun verifyOsFile(
        device: Device,
        bleDevice: BleDevice,
        firmwareVersionBean: Upgrade?,
        finishCallback: (Boolean) -> Unit
    ) {
        // finishCallback(false) runs before the stored log is deleted, so the caller may act
        // before the deletion finishes.
        if (firmwareVersionBean == null) {
            finishCallback(false)
            //清除固件更新日志
            otaRepository.deleteFirmwareUpgradeLogByMac(device.mac ?: bleDevice.mac!!)
            return
        }

        val downloadLink = firmwareVersionBean.targetFirmwareVersion?.binLink
        val downloadVerify = firmwareVersionBean.targetFirmwareVersion?.downloadVerify
        val appVersion = AppUtils.getVersionName(context)
        // appVersionAndroid null is compared as an empty string. Any result other than -1 lets the
        // download go ahead.
        val appMinSupport =
            VersionUtil.compareVersions(appVersion, firmwareVersionBean.appVersionAndroid ?: "")
        //下载地址不为空且APP版本符合更新条件再下载本地没有或者文件与OTA信息中的MD5不一致，就执行下载
        if (!downloadLink.isNullOrBlank() && appMinSupport != -1) {
            //校验本地文件md5， 如果文件存在且md5不一致或者文件md5不存在执行下载
            val downloadFile =
                getDeviceOtaFileUseCase(GetDeviceOtaFileUseCase.Params(FaqOtaUtils.getOtaFileName(downloadLink)))
            // 校验本地的固件文件 md5 是否和目标版本信息中的 md5 一致
            if (!FaqOtaUtils.getFileMD5(downloadFile)
                    .equals(downloadVerify, ignoreCase = true)
            ) {
                //下载最新固件文件
                downloadFileUseCase(
                    DownloadFileUseCase.Params(
                        downloadLink,
                        downloadFile,
                        object : DownloadListener() {
                            // Start and progress events are ignored; only completion and error
                            // reach finishCallback.
                            override fun onDownloadStart() {

                            }

                            override fun onDownloadProgress(progress: Int) {
                            }

                            // Completion and error resume finishCallback in GlobalScope on the
                            // default dispatcher, not on the caller's coroutine.
                            override fun onDownloadCompleted(filePath: String) {
                                GlobalScope.launch {
                                    finishCallback(true)
                                }
                            }

                            override fun onDownloadError(msg: String) {
                                GlobalScope.launch {
                                    finishCallback(false)
                                }
                            }
                        }
                    )
                )
            } else {
                // With a matching MD5 no download happens and true is reported at once. The method
                // still goes on to save the upgrade log and check the A2B package below.
                finishCallback(true)
            }
        } else {
            // A missing link or an app version that compares as -1 reports false and drops the
            // stored log. It returns before the log save and A2B download below.
            finishCallback(false)
            //清除固件更新日志
            otaRepository.deleteFirmwareUpgradeLogByMac(device.mac ?: bleDevice.mac!!)
            return
        }
        //保存数据到本地数据库
        otaRepository.saveFirmwareUpgradeLog2(device.mac ?: bleDevice.mac!!, firmwareVersionBean)
        //增加需要去下载A2B的OTA包
        val productType = context.getInterceptedProductType(device)
        // The second package link comes from productIndexPageSymbol of the intercepted product
        // type. A null product type or an empty link skips this step.
        val a2BLink = productType?.productIndexPageSymbol
        if (!TextUtils.isEmpty(a2BLink)) {
            val otaFileName = OtaUtils.getOtaFileName(a2BLink!!)
            val file =
                getDeviceOtaFileUseCase(GetDeviceOtaFileUseCase.Params(otaFileName))
            // This package is downloaded only when the file is absent. No MD5 is checked and no
            // listener is given, so no result reaches the caller.
            if (!file.isFileExists()) {
                //后台直接下载新的OTA固件到本地
                downloadFileUseCase(
                    DownloadFileUseCase.Params(
                        a2BLink,
                        file, null
                    )
                )
            }
        }
    }

    /*
    判断是否激活状态
     */
    suspend fun isActivateStatus(device: Device): Boolean? {
        // Always queries the repository and ignores the current baseDevice.
        return repository.getBleDevice(device)?.isActivate
    }

    /*
判断当前是否处在OTA的状态
 */
    suspend fun isOtaStatus(device: Device): Boolean? {
        // With no baseDevice the flag comes from a fresh repository lookup. Otherwise it is read
        // from the baseDevice the callbacks update.
        if (baseDevice==null) {
            return repository.getBleDevice(device)?.inOTAStatus
        } else {
            //如果baseDevice存在 以走回调的为准
            return baseDevice?.inOTAStatus
        }
    }

    /**
     * Registers the deviceMonitor instance created in doWork; before doWork runs both values are
     * null.
     */
    fun registerMonitor() {
        baseDevice?.registerMonitor(deviceMonitor)
    }

    fun unregisterMonitor() {
        baseDevice?.unregisterMonitor(deviceMonitor)
    }

    fun disconnect() {
        baseDevice?.disconnect()
    }
    /**
     * Cancels the scan through the repository, while doWork cancels a running scan on BleManager
     * directly.
     */
    fun stopScanning() {
        repository.cancelScan()
    }

    fun cancelConnecting() = baseDevice?.cancelConnecting()
    /**
     * Reports false when there is no baseDevice.
     */
    fun isConnecting() = baseDevice?.isConnecting() ?: false
    /**
     * The record is written asynchronously in GlobalScope. The returned Job lets callers wait for
     * it or cancel it.
     */
    fun addProductOtaUpgradeLog(
        params: ConnectDevicesUseCase.Params,
        bleDevice: BleDevice,
        method: String,
        status: String,
        statusDescribe: String,
        remark: String
    ): Job = GlobalScope.launch {
        addProductOtaUpgradeLogRecord(
            params,
            bleDevice, method,
            remark,
            status,
            statusDescribe
        )
    }

    /**
     * @return 返回手机型号
     */
    fun getSystemModel(): String {
        // Build.MODEL is the device model string.
        return Build.MODEL
    }

    /**
     * @return  返回手机品牌
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取手机系统版本号
     * @return 系统版本号
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }
    internal fun recordLogUseFun(
        deviceName: String?,
        deviceMac: String?,
        params: ConnectDevicesUseCase.Params,
        recordType: String,
        connectStatus: String,
        errorValue: String?
    ) {
        // One millisecond timestamp string is used both as the user record time and the record
        // time.
        val time = System.currentTimeMillis().toString()
        // Device fields come from params.device; the mac falls back to baseDevice's address when
        // the device has none.
        val mDevice =
            MangoDevice(
                deviceName = params.device.name,
                firmwareVersion = params.device.firmware,
                macAddress = params.device.mac?:baseDevice?.address,
                serialNumber = params.device.serialNumber
            )
        val connectPage = params.connectPage?.value
        val connect = MangoConnect(
            connectPage,
            connectStatus = connectStatus
        )
        val functionName = params.functionName
        val operate = MangoOperate(functionName = functionName, recordType = recordType)

        // An error object is attached only when errorValue is non-null. The user id is "" when no
        // common user interface is set.
        val model = RequestRecordLogMangoModel.deviceCreate(
            MangoUser(time, commonEventDisposeUtils.commonUserInterface?.userid?:""),
            time,
            mDevice,
            errorValue?.let { MangoApiResponseError(null, null, it) },
            connect,
            operate,
            MangoApp(CommonLibConfig.groupVersion.value?: "",ApiConstans.VERSION_NAME),
            MangoMobile(android.os.Build.BRAND + android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, "android")
        )
        // The log is sent without waiting for it, so a failed upload does not affect the
        // connection flow.
        GlobalScope.launch {
            recordLogMangoUseCase(RecordLogMangoUseCase.Params(model))
        }
    }
    // region 激活
    suspend fun activateDevice(device: Device, finishCallback: () -> Unit) {
        // finishCallback is wrapped in a write callback, so it runs from the repository's BLE
        // write rather than when this call returns.
        devicesRepository.activateDevice(device, callback = ActivateDeviceWriteCallback(finishCallback))
    }

    companion object {
        /**
         * The names passed to the fuzzy scan filter in doWork.
         */
        val SCAN_DEVICE_NAME_LIST = arrayOf("TNT", "FAQ")
    }
// endregion 激活
}
