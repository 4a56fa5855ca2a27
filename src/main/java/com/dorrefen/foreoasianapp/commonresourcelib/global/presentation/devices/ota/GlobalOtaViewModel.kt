/*
 * Runs a Bluetooth LE firmware upgrade for one device and exposes each step as observable state
 * for a screen. A stored upgrade log decides whether an upgrade is offered; connectDevice then
 * scans for the device, drops it if it is charging and connects through OtaConnectDevicesUseCase.
 * Once connected, startUpdate checks the battery and either hands a raw resource or a downloaded
 * file to a platform helper, or first writes a switch command, after which the device is expected
 * to disconnect and is rescanned and reconnected. Mutable flags (cancelFlag, isChangeA2BFlag,
 * isNeedReConnect, needCalculateProgress) are shared between BLE callbacks and coroutines and
 * steer that path, and most steps send a record through addProductOtaUpgradeLog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.Manifest.permission
import android.animation.ValueAnimator
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.isCharging
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Nearly every action here goes through connectedDevice?.let or mDevice?.let, so the monitor,
 * start, battery and revision paths do nothing until deviceConnected and setDevice have stored
 * those values.
 */
class GlobalOtaViewModel @Inject constructor(
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    internal val otaRepository: OtaRepository,
    internal val context: Context,
    private val otaRecordLogUseCase: OtaRecordLogUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val devicesRepository: DevicesRepository,
    private val otaConnectDevicesUseCase: OtaConnectDevicesUseCase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase
) : ViewModel() {
    companion object {
        /**
         * Shared by all instances: readBatteryPercentage resets it to 0 before each read and
         * stores the parsed level when a notification arrives.
         */
        var BATTERY = 0
        const val TAG = "OtaViewModel"
        /**
         * Case-insensitive match against PLATFORM_TELINK; a null platform gives false, which
         * selects TiOTAHelper and the 5000 ms pre-start delay in startUpdate.
         */
        fun isTelinkPlatform(platform: String?): Boolean {
            return PLATFORM_TELINK.equals(platform, ignoreCase = true)
        }

        const val PLATFORM_TELINK = "Telink"

        /**
         * Candidate values for comeFrom, whose text ends each remark this class builds for
         * addProductOtaUpgradeLog.
         */
        const val COME_FROM_DEVICE_INFO = "DeviceInfo"
        const val COME_FROM_REGISTER_DEVICE = "RegisterDevice"
        const val COME_FROM_REMOTE_CONTROL = "RemoteControl"
        const val COME_FROM_FIND_DEVICE = "FindDevice"
        const val COME_FROM_SETTINGS = "Settings"
        const val COME_FROM_TREATMENT = "Treatment"
    }

    /**
     * Filled by setupByFirmwareUpgradeLogAndFile; its platform selects the helper, isLocal and
     * rawFileId select the firmware source, and runOADSuccess overwrites its
     * currentFirmwareVersion.
     */
    var deviceFirmwareUpgradeLog: FirmwareUpgradeLog? = null
    /**
     * newVersion and oldVersion are copied from the log and sent in every upgrade record, as the
     * text "null" while unset.
     */
    var newVersion: String? = null
    var oldVersion: String? = null
    /**
     * Located by setupByFirmwareUpgradeLogAndFile for non-local logs; startUpdate sets FAILED when
     * it is null or not an existing regular file.
     */
    private var otaFile: File? = null
    /**
     * Set by a successful switch write and by startUpdate; onDisconnect rescans only when both
     * this and isNeedReConnect are true.
     */
    internal var isChangeA2BFlag = false
    /**
     * When true, firmware progress is squeezed into 30..100 because the bar's first 30 points were
     * used by the switch and reconnect animations; cleared when an upgrade fails or disconnects.
     */
    private var needCalculateProgress = false
    /**
     * Set only by a successful switch write and cleared by deviceConnected and connectAAAA, so the
     * disconnect caused by the switch triggers a rescan while disconnects after the reconnect do
     * not.
     */
    private var isNeedReConnect = false
    private var destoryNeedDiscountDevice = false
    /**
     * One-shot cancel request: connect and connectedSuccess each consume it by resetting it to
     * false, and connectDevice clears it before starting a new scan.
     */
    var cancelFlag = false
    /**
     * Passed to OTADeviceConstant to pick the characteristic that receives the switch command;
     * startUpdate reads it from the device first when it is still null.
     */
    internal var deviceSoftwareRevision: String? = null
    fun setDevice(device: Device) {
        mDevice = device
    }

    /**
     * Stores the device, publishes whether the upgrade entrance should show from the stored log
     * for its mac, then starts the disconnect monitor.
     */
    suspend fun checkDeviceFirmwareUpgrade(device: Device) {
        setDevice(device)
        showOtaEntrance.value = queryFirmwareUpgradeLog(device.mac)
        registerMonitor(device)
    }

    /**
     * Check whether there is an OTA upgrade file
     */
    suspend fun queryFirmwareUpgradeLog(bleMac: String?): Boolean {
        // A null or empty mac answers false without touching the repository or the cached log and
        // versions.
        if (bleMac.isNullOrEmpty()) {
            return false
        }

        // The repository result may be null; setupByFirmwareUpgradeLogAndFile turns it into the
        // answer and caches it on this instance.
        return otaRepository.queryFirmwareUpgradeLog(bleMac).run {
            setupByFirmwareUpgradeLogAndFile(this)
        }
    }

    /**
     * True only when the log's target version differs from its current one (ignoring case) and
     * firmware is at hand; the log and both versions are cached even when the answer is false, and
     * a null log gives false.
     */
    fun setupByFirmwareUpgradeLogAndFile(firmwareUpgradeLog: FirmwareUpgradeLog?): Boolean {
        firmwareUpgradeLog?.let {
            deviceFirmwareUpgradeLog = it
            newVersion = it.targetOtaVersion
            oldVersion = it.currentFirmwareVersion
            // Equal versions mean the device is already current, so control falls through to
            // false.
            if (!firmwareUpgradeLog.currentFirmwareVersion.equals(firmwareUpgradeLog.targetOtaVersion, true)) {
                val isLocal = firmwareUpgradeLog.isLocal
                if (!isLocal) {
                    // Non-local firmware must have been downloaded: the file name comes from
                    // downloadUrl, and the answer is true only if the file exists, is a regular
                    // file and its MD5 equals downloadVerify ignoring case. This branch leaves
                    // showOtaEntrance to the caller.
                    otaFile = getDeviceOtaFileUseCase(
                        GetDeviceOtaFileUseCase.Params(
                            OtaUtils.getOtaFileName(firmwareUpgradeLog.downloadUrl)
                        )
                    )
                    return (otaFile?.exists() == true && otaFile?.isFile == true &&
                            OtaUtils.getFileMD5(otaFile!!).equals(firmwareUpgradeLog.downloadVerify, ignoreCase = true))
                }
                // Local logs carry firmware as a raw resource, so no file check is made and the
                // entrance is shown right here.
                showOtaEntrance.value = true
                return true
            }
        }
        return false
    }


    /**
     * Stops a running scan and arms cancelFlag so a connection already in progress is dropped at
     * connect or connectedSuccess.
     */
    fun cancelConnecting() {
        cancelFlag = true
        BleManager.getInstance().cancelScan()
    }

    /**
     * Invoked with true when the device reports charging (the attempt is then abandoned) and with
     * false when a connection succeeds.
     */
    var chargingCallback: ((Boolean) -> Unit)? = null

    /**
     * A null device does nothing. The fallback names come from the locally stored product type,
     * else the device's own name, else an empty list.
     */
    fun connectDevice(device: Device?, chargingCallback: ((Boolean) -> Unit)? = null) {
        device?.let { device1 ->
            registerMonitor(device1)
            cancelFlag = false
            this.chargingCallback = chargingCallback
            val productTypeBean = context.readProductTypeBeanFromLocal(device1.osProductId)
            val productBluetoothNames = productTypeBean?.productBluetoothName ?: listOfNotNull(device1.name)
            scanDevice(device1.mac, productBluetoothNames)
        }
    }

    /**
     * Scans for up to 30000 ms, filtered by the brand name list, and connects to the first result
     * whose mac equals address. isFound blocks repeated hits from connecting twice and also
     * suppresses the fallback in onScanFinished; a null address does nothing.
     */
    private fun scanDevice(address: String?, nameList: List<String>) {
        address?.let {
            var isFound = false
            val brandBluetoothNameList = OtaConstants.getBrandBluetoothNameList(context, "DORREFEN")
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(true, *brandBluetoothNameList.toTypedArray())
                .setScanTimeOut(30000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                }

                override fun onScanning(bleDevice: BleDevice) {
                    if (!isFound && bleDevice.mac == address) {
                        isFound = true
                        BleManager.getInstance().cancelScan()
                        connect(bleDevice)
                    }
                }

                // Runs when the scan ends or times out; if neither the mac nor the fallback lists
                // match, nothing connects and no status is posted.
                override fun onScanFinished(scanResultList: List<BleDevice>) {
                    // Fall back to the known OTA mac addresses of the product names
                    if (!isFound) {
                        connectAAAA(scanResultList, nameList)
                    }
                }
            })
        }
    }

    /**
     * Looks up a cached animation file with the same URL-to-name rule used for firmware; may
     * return null.
     */
    fun getOtaAnimFile(animUrl: String): File? {
        return getDeviceOtaFileUseCase(
            GetDeviceOtaFileUseCase.Params(
                OtaUtils.getOtaFileName(animUrl)
            )
        )
    }

    /**
     * Walks the names in order; the first name whose mac list contains any scanned mac wins, and
     * the first such scan result is connected. Example: names [A, B] where only B's list holds a
     * scanned mac connects that result; a name missing from the map gives null and is skipped.
     */
    internal fun connectAAAA(
        scanResultList: List<BleDevice>,
        name: List<String>
    ) {
        // Cleared so that a later disconnect of this fallback connection does not start another
        // rescan.
        isNeedReConnect = false
        for (deviceName in name) {
            val bleDevice = OTADeviceConstant.otaMACListMap[deviceName]
            if (scanResultList.any { result -> bleDevice?.contains(result.mac) == true }) {
                val device = scanResultList.first { result -> bleDevice?.contains(result.mac) == true }
                connect(device)
                break
            }
        }
    }

    /**
     * A pending cancel swallows this call once, and nothing happens without mDevice. The battery
     * info the repository parses from the scan result decides whether to go on.
     */
    internal fun connect(bleDevice: BleDevice) {
        if (cancelFlag) {
            cancelFlag = false
            return
        }
        mDevice?.let {
            val parseBatteryInfo =
                devicesRepository.parseAndPublishBatteryInfo(bleDevice, it)
            if (parseBatteryInfo.isCharging) {
                chargingCallback?.invoke(true)
                // Abandons the attempt; cancelConnecting also arms cancelFlag, which the next
                // connect or connectedSuccess consumes unless connectDevice clears it first.
                return cancelConnecting()
            }
            viewModelScope.launch {
                val params = OtaConnectDevicesUseCase.Params(
                    it,
                    bleDevice,
                    object : BleGattCallback() {
                        override fun onStartConnect() {
                        }

                        override fun onConnectFail(device: BleDevice?, exception: BleException?) {
                        }

                        // The Connected check keeps a repeated success callback from running the
                        // connected flow a second time.
                        override fun onConnectSuccess(device: BleDevice, gatt: BluetoothGatt?, status: Int) {
                            if (deviceConnectStatus.value != ConnectionState.Connected) {
                                deviceConnected(device)
                            }
                        }

                        override fun onDisConnected(
                            isActiveDisConnected: Boolean,
                            device: BleDevice?,
                            gatt: BluetoothGatt?,
                            status: Int
                        ) {
                        }
                    })
                otaConnectDevicesUseCase(params)
            }
        }
    }

    /**
     * Set only after permissions were granted and the monitor registered, so a denied check leaves
     * later calls free to try again.
     */
    var hasRegisterMonitor = false
    fun registerMonitor(device: Device) {
        if (hasRegisterMonitor) return
        viewModelScope.launch {
            // Both scan and connect permissions must be granted; otherwise no monitor is
            // registered.
            val isGranted = checkPermissionsGrantedUseCase(
                CheckPermissionsGrantedUseCase.Params(
                    listOf(
                        permission.BLUETOOTH_SCAN,
                        permission.BLUETOOTH_CONNECT
                    )
                )
            )
            if (isGranted) {
                // Only Disconnected events are handled, and only once connectedDevice is known;
                // earlier disconnects are ignored.
                devicesMonitorUseCase(
                    DevicesMonitorUseCase.Params(
                        device,
                        connectionStateblock = {
                            if (it == ConnectionState.Disconnected) connectedDevice?.let { it1 ->
                                Log.d(TAG, "onDisConnected: 2222222")
                                onDisconnect(it1)
                            }
                        },
                    )
                )
                hasRegisterMonitor = true
            }
        }
    }

    /**
     * Called from onCleared so the monitor is released with this instance.
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Splits an expected disconnect after a successful switch write from a real loss. Expected:
     * status goes to Disconnected, the same mac is scanned again with its name as fallback, and a
     * record is logged. Otherwise the connection state is updated, and after 1500 ms a switch or
     * upgrade still in progress becomes DISCONNECTED.
     */
    fun onDisconnect(device: BleDevice) {
        Log.d(TAG, "onDisconnect: $isChangeA2BFlag---$isNeedReConnect")
        if (isChangeA2BFlag && isNeedReConnect) {
            viewModelScope.launch {
                deviceConnectStatus.value = ConnectionState.Disconnected
                scanDevice(
                    device.mac,
                    listOf(device.name)
                )
                addProductOtaUpgradeLog("1", "1",
                    "Device has switched to upgrade state",
                    device.mac + "," + AppUtils.getVersionName(context) + "," + comeFrom)
            }
        } else {
            onDeviceDisconnected()
            viewModelScope.launch {
                // The status is judged as it stands after the pause; only CHANGE_A_TO_B and
                // UPGRADING are changed.
                delay(1500)
                if (otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
                    otaStatus.mutatePost {
                        OtaStatus.DISCONNECTED
                    }
                } else if (otaStatus.value == OtaStatus.UPGRADING) {
                    otaStatus.mutatePost {
                        OtaStatus.DISCONNECTED
                    }
                    needCalculateProgress = false
                    // Only an interrupted upgrade is logged as failed and loses its progress
                    // rescaling; an interrupted switch just becomes DISCONNECTED.
                    addProductOtaUpgradeLog("0", "3",
                        "Upgrade failed",
                        "the device has disconnected," + device.mac + "," + AppUtils.getVersionName(context) + "," + comeFrom
                    )

                }
            }
        }
    }

    var mDevice: Device? = null
    var connectedDevice: BleDevice? = null
    /**
     * Runs after a successful GATT connection; both branches call connectedSuccess, and the
     * upgrade-mode branch also logs a reconnect record.
     */
    internal fun deviceConnected(bleDevice: BleDevice) {
        isNeedReConnect = false
        connectedDevice = bleDevice
        // True here means the fixed characteristic checked in isChangeA2B is absent, which this
        // class treats as the device already being in upgrade mode.
        if (isChangeA2B(bleDevice)) {
            connectedSuccess(bleDevice)
            addProductOtaUpgradeLog("1", "2",
                "Reconnect device(upgrading mac address)",
                "Successfully connected to the OTA device during the normal upgrade process.,"+bleDevice.mac+"," +  AppUtils.getVersionName(context) + "," + comeFrom
            )
        } else {
            connectedSuccess(bleDevice)
        }
    }

    /**
     * A drop while Connecting counts as a failed connection; any other state becomes a plain
     * disconnect.
     */
    fun onDeviceDisconnected() {
        when (deviceConnectStatus.value) {
            ConnectionState.Connecting ->
                deviceConnectStatus.mutatePost { ConnectionState.ConnectFail }

            else ->
                deviceConnectStatus.mutatePost { ConnectionState.Disconnected }
        }
    }

    /**
     * otaStatus holds the current step, otaProgress the bar value 0..100 and
     * deviceBatteryPercentage the last reading. checkFirmwareVersionAndBatteryLevel is null while
     * a check runs, true when the upgrade may continue and false when it may not.
     */
    val otaStatus = MyMutableLiveData(OtaStatus.READY)
    val otaProgress = MyMutableLiveData(0)
    val deviceConnectStatus = MyMutableLiveData<ConnectionState>(ConnectionState.Disconnected)
    val deviceBatteryPercentage = MyMutableLiveData(0)
    private var deviceFirmwareRevision = MyMutableLiveData<String>()
    val showOtaEntrance = MyMutableLiveData<Boolean>()
    val showErrorMessage = MyMutableLiveData<String>()
    val checkFirmwareVersionAndBatteryLevel = MyMutableLiveData<Boolean?>()
    var comeFrom: String = ""

    /**
     * Stores the new firmware on the in-memory device and sends it on CommonRxBus with
     * REQUEST_UPDATE_DEVICE_VERSION_BY_SN; the event is sent even when mDevice is null.
     */
    internal fun updateDeviceInfo(latestFirmwareVersion: String) {
        mDevice?.firmware = latestFirmwareVersion
        CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, mDevice))
    }

    /**
     * Reports "not charging" first, then either consumes a pending cancel or marks the link
     * Connected. A device already in upgrade mode starts the upgrade at once; otherwise status
     * becomes CONNECTED unless an upgrade is running, and connectSuccessStartUpdate must be called
     * to begin.
     */
    fun connectedSuccess(bleDevice: BleDevice) {

        chargingCallback?.invoke(false)
        if (cancelFlag) {
            cancelFlag = false
        } else {
            deviceConnectStatus.value = ConnectionState.Connected
            if (isChangeA2B(bleDevice)) {
                connectSuccessStartUpdate()
            } else {
                if (otaStatus.value != OtaStatus.UPGRADING) otaStatus.value =
                    OtaStatus.CONNECTED
            }
        }
    }

    /**
     * Needs connectedDevice. If BleManager still reports that mac connected, startUpdate runs and
     * the result is wrapped in NotDoElse; otherwise the result is wrapped in DoElse, and elseLet
     * is given connect for the same device.
     */
    fun connectSuccessStartUpdate() {
        connectedDevice
            ?.run {
                val connected = BleManager.getInstance().isConnected(mac)
                val result = if (connected) {
                    startUpdate(this)
                    NotDoElse(connected)
                } else {
                    DoElse(connected)
                }
                result.elseLet { connect(this) }
            }
    }

    /**
     * Runs the same start path as connectedSuccess, then logs a reconnect record regardless of how
     * the start went.
     */
    fun otaStatusStartUpdate() {
        connectSuccessStartUpdate()
        addProductOtaUpgradeLog("1", "2",
            "Reconnect to the upgrading device",
            "the device list is successfully connected to the OTA device,"+connectedDevice?.mac+"," +  AppUtils.getVersionName(context) + "," + comeFrom
        )
    }

    /**
     * Nothing happens while no battery value is stored. A reading of 0 or at least 30 continues; 1
     * to 29 and negative values set BATTERY_LOW. Example: 25 gives BATTERY_LOW, 45 continues, and
     * the initial 0 also continues when no reading ever arrived.
     */
    private fun startUpdate(bleDevice: BleDevice) {
        val value = deviceBatteryPercentage.value
            value?.let {
                when (it) {
                    0, in 30..Int.MAX_VALUE -> {
                        // Logs whose platform matches PLATFORM_TELINK always upgrade directly;
                        // others upgrade directly only when isChangeA2B reports upgrade mode, and
                        // otherwise the switch runs first.
                        val isStartOtaPlatform = if (isTelinkPlatform(deviceFirmwareUpgradeLog?.platform)) {
                            addProductOtaUpgradeLog("1", "2", "start the upgrade of platform =" + deviceFirmwareUpgradeLog?.platform, "the device list is successfully connected to the OTA device,"+connectedDevice?.mac+"," +  AppUtils.getVersionName(context) + "," + comeFrom)
                            true
                        } else isChangeA2B(bleDevice)
                        isChangeA2BFlag = isStartOtaPlatform
                        if (isStartOtaPlatform) {
                            // A status already UPGRADING skips the start, so a second helper is
                            // not launched for the same attempt.
                            if (otaStatus.value != OtaStatus.UPGRADING) {
                                otaStatus.value = OtaStatus.UPGRADING
                                Log.d(TAG, "otastatus--: otaStatus.value")
                                // After a switch, the bar animates from 20 to 30 to cover the
                                // reconnect before firmware progress takes over.
                                if (needCalculateProgress) changeABAndReconnectProgressAnimation(
                                    false
                                )
                                var otaFailedTag = false
                                // A failure stored by an earlier runOADFail is passed to the
                                // helper; runOADSuccess clears it.
                                otaFailedTag = CommonPreferencesUtil.getBoolean("ota_failed_tag")
                                deviceFirmwareUpgradeLog?.let {
                                    if (it.isLocal) {
                                        // Resolves rawFileId to a raw resource id;
                                        // Resources.getIdentifier returns 0 when no resource has
                                        // that name.
                                        val rawId = context.resources.getIdentifier(
                                            deviceFirmwareUpgradeLog?.rawFileId,
                                            "raw",
                                            context.packageName
                                        )
                                        val rawFileId = deviceFirmwareUpgradeLog?.rawFileId
                                        Log.d("OTAFile","Get Local File Name:$rawFileId | targetOtaVersion=${deviceFirmwareUpgradeLog?.targetOtaVersion}")
                                        viewModelScope.launch {
                                            if (!isTelinkPlatform(deviceFirmwareUpgradeLog?.platform)) {
                                                // Platforms other than PLATFORM_TELINK wait 5000 ms
                                                // before the helper starts.
                                                delay(5000)
                                            }
                                            createOtaHelperByRawId(
                                                deviceFirmwareUpgradeLog?.platform,
                                                otaFailedTag,
                                                bleDevice,
                                                rawId
                                            )
                                        }
                                        // Returning here skips the downloaded-file path below for
                                        // local firmware.
                                        return
                                    }
                                }
                                if (otaFile != null && otaFile!!.exists() && otaFile!!.isFile) {
                                    Log.d("OTAFile","File Name: ${otaFile?.name}")
                                    viewModelScope.launch {
                                        if (!isTelinkPlatform(deviceFirmwareUpgradeLog?.platform)) {
                                            delay(5000)
                                        }
                                        createOtaHelperByFile(
                                            deviceFirmwareUpgradeLog?.platform,
                                            otaFailedTag,
                                            bleDevice,
                                            otaFile!!
                                        )
                                    }
                                } else {
                                    // No usable firmware file, so the attempt fails without
                                    // writing anything to the device.
                                    otaStatus.value = OtaStatus.FAILED
                                }
                            }
                        } else {
                            // Switch path: the bar animates from 0 to 20, and after 1000 ms the
                            // software revision is read if still unknown so the right
                            // characteristic is chosen; the switch is written whether that read
                            // succeeds or fails.
                            otaStatus.value = OtaStatus.CHANGE_A_TO_B
                            changeABAndReconnectProgressAnimation(true)
                            viewModelScope.launch {
                                delay(1000)
                                if (deviceSoftwareRevision == null)
                                    OTADeviceConstant.readSoftwareRevision(
                                        bleDevice,
                                        object : BleReadCallback() {
                                            override fun onReadSuccess(data: ByteArray) {
                                                deviceSoftwareRevision = String(data)
                                                changeA2B(bleDevice)
                                            }

                                            override fun onReadFailure(exception: BleException) {
                                                changeA2B(bleDevice)
                                            }
                                        }
                                    )
                                else changeA2B(bleDevice)
                            }
                        }
                        return
                    }

                    else -> {
                        otaStatus.value = OtaStatus.BATTERY_LOW
                    }
                }
            }
    }


    /**
     * For PLATFORM_TELINK the raw resource is opened as a stream for TeLinkOTAHelper; other
     * platforms pass the resource id to TiOTAHelper. Both report through a new OtaOadListener for
     * the device.
     */
    private fun createOtaHelperByRawId(platform: String?, otaFailedTag: Boolean, bleDevice: BleDevice, rawId: Int) {
        if (isTelinkPlatform(platform)) {
            TeLinkOTAHelper(context, otaFailedTag).osFile(
                context.resources?.openRawResource(rawId),
                bleDevice,
                OtaOadListener(bleDevice)
            )
        } else {
            TiOTAHelper(otaFailedTag).osFile(rawId, bleDevice, OtaOadListener(bleDevice))
        }
    }

    /**
     * Same platform split as createOtaHelperByRawId, but both helpers receive the downloaded File.
     */
    private fun createOtaHelperByFile(platform: String?, otaFailedTag: Boolean, bleDevice: BleDevice, file: File) {
        if (isTelinkPlatform(platform)) {
            TeLinkOTAHelper(context, otaFailedTag).osFile(
                file,
                bleDevice,
                OtaOadListener(bleDevice)
            )
        } else {
            TiOTAHelper(otaFailedTag).osFile(file, bleDevice, OtaOadListener(bleDevice))
        }
    }

    /**
     * Animates the switch and reconnect share of the bar over 2000 ms: 0 to 20 for the switch, 20
     * to 30 for the reconnect.
     */
    private fun changeABAndReconnectProgressAnimation(isChangeAB: Boolean) {
        val valueAnimator =
            if (isChangeAB) ValueAnimator.ofInt(0, 20) else ValueAnimator.ofInt(20, 30)
        valueAnimator.duration = 2000
        valueAnimator.addUpdateListener {
            changeABAndReconnectSetProgress("${it.animatedValue}".toInt())
        }
        valueAnimator.start()
    }

    /**
     * As the progress reported by firmware is ranged from 0% to 100%, we have to multiple it with 70%, then add the 30% used by switching and reconnecting
     */
    private fun otaSetProgress(progress: Int) =
        if (needCalculateProgress) otaProgress.postValue((progress * 0.7 + 30).toInt())
        else otaProgress.postValue(progress)

    /**
     * Posts the animator's values unchanged, since they are already bar positions; postValue lets
     * this run from any thread.
     */
    private fun changeABAndReconnectSetProgress(progress: Int) =
        otaProgress.postValue(progress)

    /**
     * Returns false only when some service exposes the characteristic with the fixed UUID below; a
     * null or empty service list gives true. Callers read true as "device is in upgrade mode".
     */
    private fun isChangeA2B(bleDevice: BleDevice): Boolean {
        val gattServices = BleManager.getInstance().getBluetoothGattServices(bleDevice) ?: return true
        if (gattServices.isNotEmpty()) {
            for (gattService in gattServices) {
                if (gattService.characteristics.map { characteristic -> characteristic.uuid.toString() }
                        .contains("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Prepare to switch from A to B mode
     */
    internal fun changeA2B(bleDevice: BleDevice) {
        // The characteristic UUID, chosen from deviceSoftwareRevision, also selects the service
        // and the payload built by buildChangeAB.
        Log.i("OtaViewModel", " START changeA2B")
        BleManager.getInstance().write(
            bleDevice,
            OTADeviceConstant.getServiceUUID(
                bleDevice,
                OTADeviceConstant.getChangeABCharacteristicsUUID(
                    deviceSoftwareRevision
                )
            ),
            OTADeviceConstant.getChangeABCharacteristicsUUID(deviceSoftwareRevision),
            buildChangeAB(
                OTADeviceConstant.getChangeABCharacteristicsUUID(deviceSoftwareRevision),
                bleDevice.mac
            ),
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray
                ) {
                    // A successful write arms the reconnect path: onDisconnect treats the next
                    // disconnect as expected and rescans, and later firmware progress is rescaled.
                    isChangeA2BFlag = true
                    isNeedReConnect = true
                    needCalculateProgress = true
                    BleManager.getInstance().cancelScan()
                    Log.d(TAG, "changeA2B: ")
                }

                // Only a switch still in progress becomes FAILED; the failure record is written
                // either way.
                override fun onWriteFailure(exception: BleException) {
                    Log.d(TAG, "onWriteFailure")
                    if (otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
                        otaStatus.value = OtaStatus.FAILED
                    }

                    addProductOtaUpgradeLog("0", "1", "Device has switched to upgrade state",
                        bleDevice.mac + "," +  AppUtils.getVersionName(context) + "," + comeFrom)
                }
            })
    }

    /**
     * For the one UUID checked, the payload is 0x01, 0xA1 and the bytes at indices 3, 4 and 5 of
     * the address decoded by hexStringToByteArray; every other UUID gets the single byte 0x01.
     */
    fun buildChangeAB(uuid: String, address: String): ByteArray {
        if (uuid == "00000A50-0000-1000-8000-00805f9b34fb") {
            val macArr = address.hexStringToByteArray()
            return byteArrayOf(0x01, 0xA1.toByte(), macArr[3], macArr[4], macArr[5])
        }
        return byteArrayOf(0x01)
    }

    /**
     * Feeds one device's helper results into this instance's status, progress, logs and the
     * ota_failed_tag preference.
     */
    inner class OtaOadListener(val bleDevice: BleDevice) : OADListener {
        /**
         * Marks the cached log as current so the entrance stays hidden, drops the device's connect
         * callback, publishes the new firmware version and clears ota_failed_tag.
         */
        override fun runOADSuccess() {
            otaStatus.value = OtaStatus.COMPLETED
            deviceFirmwareUpgradeLog?.run { currentFirmwareVersion = deviceFirmwareUpgradeLog?.targetOtaVersion ?: "" }
            showOtaEntrance.value = false
            BleManager.getInstance().removeConnectGattCallback(bleDevice)
            viewModelScope.launch { updateDeviceInfo(deviceFirmwareUpgradeLog?.targetOtaVersion ?: "") }
            GlobalScope.launch { CommonPreferencesUtil.saveValue("ota_failed_tag", false) }
            addProductOtaUpgradeLog("1", "3",
                "upgrade successed",
                bleDevice.mac + "," +  AppUtils.getVersionName(context) + "," + comeFrom
            )
        }

        /**
         * Only an upgrade in progress becomes FAILED; ota_failed_tag is stored for the next
         * attempt's helper and progress rescaling is switched off.
         */
        override fun runOADFail(otaHistoryFailureFlag: Boolean) {
            Log.d(TAG, "runOADFail: ${otaStatus.value.toString()}")
            if (otaStatus.value == OtaStatus.UPGRADING) {
                otaStatus.value = OtaStatus.FAILED
            }
            CommonPreferencesUtil.saveValue("ota_failed_tag", true)
            needCalculateProgress = false
            addProductOtaUpgradeLog("0", "3",
                "Upgrade failed",
                "failed to write during upgrade," + bleDevice.mac + "," + AppUtils.getVersionName(context) + "," + comeFrom
            )
        }

        /**
         * With rescaling on, a firmware value of 50 becomes 50 × 0.7 + 30 = 65, 0 becomes 30 and
         * 100 stays 100; updates stop once the status is FAILED.
         */
        override fun onOADProgressRefresh(progress: Int) {
            if (otaStatus.value != OtaStatus.FAILED) {
                otaSetProgress(progress)
            }
        }
    }

    /**
     * Posts null to mark a check in progress, then chains software revision, firmware revision and
     * battery reads; nothing happens without connectedDevice.
     */
    fun checkDeviceFirmwareVersionAndBatteryLevel(){
        connectedDevice?.let {
            checkFirmwareVersionAndBatteryLevel.postValue(null)
            readSoftwareRevision(it)
        }
    }

    /**
     * When no service carries the characteristic built from "2a19", the check passes at once with
     * true and no level is read.
     */
    suspend fun readBatteryPercentage() {
        val deviceInfoServiceUUID = UUIDUtils.characteristicUuid("2a19")
        val gattServices = BleManager.getInstance().getBluetoothGattServices(connectedDevice)
        val firstOrNull = gattServices?.firstOrNull {
            it.characteristics.any { characteristic ->
                characteristic.uuid.toString().equals(deviceInfoServiceUUID.toString(), ignoreCase = true)
            }
        }
        if (firstOrNull == null) {
            // Posting only when not already true avoids repeated true emissions to observers.
            if (checkFirmwareVersionAndBatteryLevel.value != true) {
                checkFirmwareVersionAndBatteryLevel.postValue(true)
            }
            return
        }
        BATTERY = 0
        connectedDevice?.let {
            OTADeviceConstant.notifyBatteryPercentage(
                it,
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                        // readBatteryCount starts at 0 from readSoftwareRevision, so up to three
                        // retries follow the first failure; the fourth failure passes the check
                        // with true.
                        if (readBatteryCount < 3) {
                            viewModelScope.launch {
                                readBatteryCount++
                                readBatteryPercentage()
                            }
                        } else {
                            if (checkFirmwareVersionAndBatteryLevel.value != true) {
                                checkFirmwareVersionAndBatteryLevel.postValue(true)
                            }
                        }
                    }

                    override fun onCharacteristicChanged(data: ByteArray?) {
                        // The callback is removed after the first value, so each check takes one
                        // reading.
                        OTADeviceConstant.removeNotifyCallback(it, "00002a19-0000-1000-8000-00805f9b34fb")
                        // OtaUtils.byte2String turns the bytes into text, which is trimmed of
                        // spaces and control characters and parsed as base 16; a text of 4B would
                        // give 75.
                        val batteryLevel = OtaUtils.byte2String(data).trim { char -> char <= ' ' }.toInt(16)
                        deviceBatteryPercentage.value = batteryLevel
                        BATTERY = batteryLevel
                        // Same thresholds as startUpdate: 0 or 30 and above passes, 1 to 29 sets
                        // BATTERY_LOW and fails the check.
                        if (batteryLevel == 0 || batteryLevel >= 30) {
                            if (checkFirmwareVersionAndBatteryLevel.value != true) {
                                checkFirmwareVersionAndBatteryLevel.postValue(true)
                            }
                        } else {
                            otaStatus.value = OtaStatus.BATTERY_LOW
                            checkFirmwareVersionAndBatteryLevel.postValue(false)
                        }
                    }
                })
        }
    }

    /**
     * Stores the revision text only when it is non-empty; a failed read is only logged.
     */
    fun readFirmwareRevision(bleDevice: BleDevice) {
        OTADeviceConstant.readFirmwareRevision(
            bleDevice,
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    Log.d(TAG, "onReadSuccess")
                    val firmewareVersion = String(data)
                    if (firmewareVersion.isNotEmpty()) {
                        deviceFirmwareRevision.value = firmewareVersion
                    }
                }

                override fun onReadFailure(exception: BleException) {
                    Log.d(TAG, "onReadFailure")
                }
            }
        )
    }

    /**
     * Reads after a 500 ms pause on the IO dispatcher. Success stores the revision, reads the
     * firmware revision and starts the battery read with the retry count reset; a failed read or a
     * missing mDevice ends the check with false.
     */
    fun readSoftwareRevision(bleDevice: BleDevice) {
        val tempDevice = mDevice
        if (tempDevice != null) {
            viewModelScope.launch(Dispatchers.IO) {
                delay(500)
                devicesRepository.readSoftVersion(
                    tempDevice,
                    object : BleReadCallback() {
                        override fun onReadSuccess(data: ByteArray) {
                            deviceSoftwareRevision = String(data)
                            readFirmwareRevision(bleDevice)
                            readBatteryCount = 0
                            viewModelScope.launch { readBatteryPercentage() }
                        }

                        override fun onReadFailure(exception: BleException) {
                            checkFirmwareVersionAndBatteryLevel.postValue(false)
                        }
                    }
                )
            }
        } else {
            checkFirmwareVersionAndBatteryLevel.postValue(false)
        }
    }

    fun getSystemModel(): String = Build.MODEL
    fun getDeviceBrand(): String = Build.BRAND
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /**
     * Sends one upgrade record on GlobalScope, so it is not cancelled with this ViewModel. Callers
     * pass method "1" for normal steps and "0" for failures, and status "1", "2" or "3" for the
     * switch, start/reconnect and final result; missing values are sent as the text "null".
     */
    fun addProductOtaUpgradeLog(
        method: String,
        status: String,
        statusDescribe: String,
        remark: String
    ): Job = GlobalScope.launch {
        val item = RequestOtaUpgradeLogModelItem(
            CommonLibConfig.groupVersion.value ?: "",
            ApiConstans.VERSION_NAME,
            System.currentTimeMillis().toString(),
            connectedDevice?.name ?: "null",
            connectedDevice?.mac ?: "null",
            method,
            newVersion ?: "null",
            oldVersion ?: "null",
            getDeviceBrand() + getSystemModel(),
            getSystemVersion(),
            mDevice?.osProductId ?: "null",
            remark,
            mDevice?.serialNumber ?: "null",
            status,
            statusDescribe,
            commonEventDisposeUtils.commonUserInterface?.userid ?: "null"
        )
        otaRecordLogUseCase(OtaRecordLogUseCase.Params(item))
    }
    /**
     * Retry count for setting up the battery notification, reset to 0 by readSoftwareRevision.
     */
    var readBatteryCount = 0
    //the command for disconnecting
    fun disconnectAllDevice() {
        // Clears the repository's scanned list before, and its device list after, BleManager drops
        // every connection.
        devicesRepository.clearScannedDevices()
        BleManager.getInstance().disconnectAllDevice()
        devicesRepository.clearAllBleDevices()
    }

    /**
     * unregisterMonitor runs on every clear; all devices are disconnected only when
     * destoryNeedDiscountDevice is true.
     */
    override fun onCleared() {
        super.onCleared()
        if (destoryNeedDiscountDevice) disconnectAllDevice()
        unregisterMonitor()
    }
}
