/*
 * Runs a Bluetooth firmware upgrade for one device and reports every stage to the UI through
 * LiveData. checkDeviceFirmwareUpgrade reads the upgrade log, checks the firmware source and
 * decides whether to offer an update. connectDevice scans for the device's MAC, connects through
 * otaConnectDevicesUseCase and reads an LED state to detect charging before reporting Connected.
 * startUpdate then takes one of two paths: it writes a switch command (changeA2B) so that the
 * device drops and is scanned for again, or, when the device already counts as switched, it hands
 * the firmware to TeLinkOTAHelper or TiOTAHelper, whose OADListener callbacks drive status and
 * progress. The flags cancelFlag, isChangeA2BFlag, isNeedReConnect and needCalculateProgress carry
 * state between these asynchronous callbacks, and each milestone is sent as a log record through
 * addProductOtaUpgradeLog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import android.Manifest
import android.animation.ValueAnimator
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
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
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FaqOtaUtils
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.isCharging
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.GetDeviceOtaFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaConstants
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.TeLinkOTAHelper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.TiOTAHelper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil

import java.io.File

import javax.inject.Inject

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Context is used for resource lookup, the package name and the app version text that is added to
 * every log remark.
 */
class FAQOtaViewModel @Inject constructor(
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    internal val otaRepository: OtaRepository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
    internal val context:Context,
    private val otaRecordLogUseCase: OtaRecordLogUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val devicesRepository: DevicesRepository,
    private val otaConnectDevicesUseCase: OtaConnectDevicesUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    companion object{
        const val TAG = "OtaViewModel"

        /**
         * Name filter used when OtaConstants returns no names for the brand; it is a var, so it
         * can be replaced at runtime.
         */
        var SCAN_DEVICE_NAME_LIST= listOf(
            "TNT", "FAQ101", "FAQ 101", "FAQ102", "FAQ 102", "FAQ103", "FAQ 103", "FAQ202");
        // 101
        var FAQ_OTA_MAC_101: String = "12:D0:AD:0A:D0:AD"
        // 102
        var FAQ_OTA_MAC_102: String = "05:D0:AD:0A:D0:AD"

        /**
         * One of these values goes into comeFrom, which is appended to the remark of every upgrade
         * log record.
         */
        const val COME_FROM_FIND_DEVICE = "FindDevice"
        const val COME_FROM_REMOTE_CONTROL = "RemoteControl"
        const val COME_FROM_DEVICE_INFO = "DeviceInfo"
        const val COME_FROM_SETTINGS = "Settings"
        const val COME_FROM_REGISTER_DEVICE = "RegisterDevice"
    }

    // Data
    var mDevice: Device? = null
    var newVersion: String? = null
    var oldVersion: String? = null
    var platform: String? = null
    /**
     * Assigned only on the non-local branch of setupByFirmwareUpgradeLogAndFile; startUpdate reads
     * it on its non-local path, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otaFile:File

    var deviceFirmwareUpgradeLog: FirmwareUpgradeLog? = null
    var connectedDevice: BleDevice? = null
    var chargingCallback: ((Boolean)->Unit)? = null
    /**
     * Set by cancelConnecting; connect and connectedSuccess reset it to false when they see it, so
     * one cancel aborts exactly one of those steps.
     */
    var cancelFlag:Boolean = false
    /**
     * Set only after the switch command is written, and cleared by connectAAAA; onDisconnect
     * starts a new scan only when this flag and isChangeA2BFlag are both true.
     */
    private var isNeedReConnect: Boolean = false
    /**
     * True after a switch, so later OTA progress is mapped into the 30..100 range that follows the
     * 0..30 animation.
     */
    private var needCalculateProgress: Boolean = false
    private var destoryNeedDiscountDevice: Boolean = false
    /**
     * True once the device counts as switched, or always for a Telink platform; it selects the
     * rescan path in onDisconnect.
     */
    internal var isChangeA2BFlag: Boolean = false
    internal var deviceSoftwareRevision: String? =null
    /**
     * Set only after the permission check passes and the monitor is registered, so a denied check
     * lets a later call try again.
     */
    var hasRegisterMonitor = false

    val otaStatus = MyMutableLiveData<OtaStatus>(OtaStatus.READY)
    val otaProgress = MyMutableLiveData<Int>(0)
    val deviceConnectStatus = MyMutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    private val deviceBatteryPercentage = MyMutableLiveData<Int>(0)
    private var deviceFirmwareRevision = MyMutableLiveData<String>()
    val showOtaEntrance = MyMutableLiveData<Boolean>()
    val locationPermissionLiveData = SingleLiveEvent<Boolean>()
    val bluetoothServiceLiveData = SingleLiveEvent<Boolean>()
    val isCharging = MyMutableLiveData<Boolean>()
    val showErrorMessage = MyMutableLiveData<String>()
    /**
     * null means the check is still running, true means the upgrade may start, and false means it
     * is blocked because the battery is low or no device is set.
     */
    val checkFirmwareVersionAndBatteryLevel = MyMutableLiveData<Boolean>()
    var comeFrom:String = ""

    /**
     * Collects until viewModelScope is cancelled; Bluetooth turning off forces FAILED whatever
     * stage the upgrade is in.
     */
    fun observeBluetoothState() {
        viewModelScope.launch {
            observeBluetoothStateUseCase().collect {
                when (it) {
                    BluetoothState.On -> {
                        bluetoothServiceLiveData.value = true
                    }
                    BluetoothState.Off -> {
                        bluetoothServiceLiveData.value = false
                        otaStatus.value = OtaStatus.FAILED
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Emits a single result for fine location only; the Bluetooth permissions are checked
     * separately in registerMonitor.
     */
    fun checkLocationPermissionsGranted() {
        locationPermissionLiveData.value = checkPermissionsGrantedUseCase(
            CheckPermissionsGrantedUseCase.Params(
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        )
    }

    fun setDevice(device: Device) {
        mDevice = device
    }

    /**
     * The device is stored first so that later callbacks can use mDevice; the monitor is
     * registered after the entrance flag is set.
     */
    suspend fun checkDeviceFirmwareUpgrade(device: Device) {
        setDevice(device)
        showOtaEntrance.value = queryFirmwareUpgradeLog(device.mac)
        registerMonitor(device)
    }

    /**
     * A null or empty MAC returns false without querying the repository.
     */
    suspend fun queryFirmwareUpgradeLog(bleMac: String?): Boolean {
        if (bleMac?.isNotEmpty() == true) {
            val log = otaRepository.queryFirmwareUpgradeLog(bleMac)
            return setupByFirmwareUpgradeLogAndFile(log)
        }
        return false
    }

    /**
     * Returns true only when the current and target versions differ (ignoring case) and the
     * firmware is either a local raw resource or a downloaded file whose MD5 matches
     * downloadVerify, also ignoring case. For example, current "1.0.3" with target "1.0.3" gives
     * false, and target "1.0.4" with a matching file gives true. The log and both version fields
     * are stored whenever the log is non-null, even when the result is false.
     */
    fun setupByFirmwareUpgradeLogAndFile(firmwareUpgradeLog: FirmwareUpgradeLog?): Boolean {
        return if (firmwareUpgradeLog != null) {
            deviceFirmwareUpgradeLog = firmwareUpgradeLog
            newVersion = firmwareUpgradeLog.targetOtaVersion
            oldVersion = firmwareUpgradeLog.currentFirmwareVersion

            // 不一致才更新
            if (firmwareUpgradeLog.currentFirmwareVersion.equals(firmwareUpgradeLog.targetOtaVersion, true)) {
                false
            } else {
                if(firmwareUpgradeLog.isLocal){
                    // Only this branch sets the entrance flag itself; in the other cases the
                    // caller applies the returned value.
                    showOtaEntrance.value = true

                    val resIdWithRaw = firmwareUpgradeLog.rawFileId;
                    return true
                }else{
                    // The file name comes from the download URL; the use case turns it into a File
                    // that may not exist yet.
                    val otaFileName = FaqOtaUtils.getOtaFileName(firmwareUpgradeLog.downloadUrl)
                    otaFile = getDeviceOtaFileUseCase(
                        GetDeviceOtaFileUseCase.Params(otaFileName)
                    )
                    // DownLoad file Verify
                    if (otaFile.exists() && otaFile.isFile && FaqOtaUtils.getFileMD5(otaFile).equals(firmwareUpgradeLog.downloadVerify, true)) {
                        return true
                    }
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Stops only the scan; a connection already under way still runs until connect or
     * connectedSuccess sees the flag.
     */
    fun cancelConnecting() {
        cancelFlag = true;
        BleManager.getInstance().cancelScan()
    }

    // Connect OtaDevice
    fun connectDevice(device: Device?, chargingCallback: ((Boolean)->Unit)? = null) {
        device?.let { currentDevice ->
            registerMonitor(currentDevice)
            cancelFlag = false;
            this.chargingCallback = chargingCallback
            deviceConnectStatus.value = ConnectionState.DeviceReady

            scanDevice(currentDevice.mac)
        }
    }

    /**
     * Scans for up to 30 s with a name filter. The first result whose MAC matches (ignoring case)
     * is connected at once. isFindTargetDevice blocks a second connect, because onScanning can
     * report the same device many times. If the scan ends without that MAC, the named results go
     * to connectAAAA.
     */
    private fun scanDevice(mac: String?) {
        mac?.apply {
            // Ota bluetooth name
            val scanDeviceNameList = OtaConstants.getBrandBluetoothNameList(context,"FAQSwiss")
            // toMutableList copies the list, so the list returned by OtaConstants is not changed
            // when the extra name is added.
            val scanDeviceList =  if(scanDeviceNameList.isEmpty()) SCAN_DEVICE_NAME_LIST else scanDeviceNameList.toMutableList().apply { add("TNT") };

            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(true, *scanDeviceList.toTypedArray())   // 设置蓝牙名字，过滤名字
                .setScanTimeOut(30000)                                  // 扫描超时时间
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
            var isFindTargetDevice = false
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                }

                override fun onLeScan(bleDevice: BleDevice?) {
                }

                override fun onScanning(bleDevice: BleDevice?) {
                    if (!cancelFlag && !isFindTargetDevice && bleDevice?.mac?.equals(mac, true) == true) {
                        isFindTargetDevice = true
                        // Battery information from the advertisement is published before
                        // connecting, so observers have it even if the connection fails.
                        devicesRepository.parseAndPublishBatteryInfo(
                            bleDevice,
                            mDevice!!
                        )

                        connect(bleDevice)
                        BleManager.getInstance().cancelScan()
                    }
                }

                override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                    if (!cancelFlag && !isFindTargetDevice)
                        // Keeps results whose non-blank name equals a filter name, ignoring case;
                        // a null result list becomes empty.
                        connectAAAA(scanResultList?.filter {
                            scanDeviceList.find { name ->
                                if (!it.name.isNullOrBlank() && name.equals(it.name, true)) {
                                    return@find true
                                }
                                return@find false
                            } != null
                        } ?: emptyList())
                }
            })
        }
    }

    /**
     * Tries a MAC match against the two constants first, then the name "TNT". An empty list, or no
     * match, connects nothing and leaves the status unchanged. isNeedReConnect is cleared first,
     * so a later disconnect takes the failure path instead of starting another scan.
     */
    internal fun connectAAAA(scanResultList: List<BleDevice>) {
        isNeedReConnect = false
        if ((scanResultList?.isNotEmpty() == true)) {
            val types = listOf(
                FAQ_OTA_MAC_101,
                FAQ_OTA_MAC_102
            )

            // try to find by mac address
            scanResultList.find {
                // This is an exact, case-sensitive comparison, unlike the MAC check in onScanning.
                types.contains(it.mac)
            }?.let {
                connect(it)
                return
            }

            scanResultList.find {
                it.name.equals("TNT", true)
            }?.let {
                connect(it)
                return
            }
        }
    }

    /**
     * Nothing happens when mDevice is null. If the advertised battery data reports charging, the
     * callback fires and cancelConnecting sets cancelFlag again, so the next connect or
     * connectedSuccess call returns early once.
     */
    internal fun connect(bleDevice: BleDevice) {
        if(cancelFlag){
            cancelFlag = false;
            return;
        }
        mDevice?.let {
            if (devicesRepository.parseAndPublishBatteryInfo(
                    bleDevice,
                    it
                ).isCharging
            ) {
                chargingCallback?.invoke(true)
                cancelConnecting()
            } else {
                viewModelScope.launch {
                    // The GATT callbacks route the flow: a start sets Connecting, a failure
                    // becomes ConnectFail through onDeviceDisconnected, a success continues in
                    // readLedControl, and a disconnect goes to onDisconnect.
                    otaConnectDevicesUseCase(
                        OtaConnectDevicesUseCase.Params(
                            it,
                            bleDevice,
                            object : BleGattCallback() {
                                override fun onStartConnect() {
                                    deviceConnectStatus.value = ConnectionState.Connecting
                                }

                                override fun onConnectFail(device: BleDevice?, exception: BleException?) {
                                    onDeviceDisconnected()
                                }

                                override fun onConnectSuccess(device: BleDevice, gatt: BluetoothGatt?, status: Int) {
                                    readLedControl(device)
                                }

                                override fun onDisConnected(
                                    isActiveDisConnected: Boolean,
                                    device: BleDevice,
                                    gatt: BluetoothGatt?,
                                    status: Int
                                ) {
                                    onDisconnect(device)
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    fun registerMonitor(device: Device) {
        if (hasRegisterMonitor) return;

        viewModelScope.launch {
            if(checkPermissionsGrantedUseCase(CheckPermissionsGrantedUseCase.Params(
                    listOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                    )
            ))){
                devicesMonitorUseCase(
                    DevicesMonitorUseCase.Params(device) {

                        // Only Disconnected events are handled, and only after deviceConnected has
                        // stored connectedDevice.
                        if (it == ConnectionState.Disconnected) {
                            connectedDevice?.let { device ->
                                Log.d(TAG, "onDisConnected: 2222222")
                                onDisconnect(device)
                            }
                        }
                    }
                )

                hasRegisterMonitor = true
            }
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * If the switch write succeeded, the drop is expected: the code scans again for the same MAC
     * and logs the switch. Otherwise it updates the connection status, and after 1.5 s it turns
     * CHANGE_A_TO_B or UPGRADING into DISCONNECTED; only UPGRADING also logs a failure and turns
     * off progress scaling. A COMPLETED or FAILED status set within that 1.5 s is left unchanged.
     */
    fun onDisconnect(device: BleDevice) {
        Log.d(TAG, "onDisconnect: ${this.isChangeA2BFlag}---${isNeedReConnect}")
        if (this@FAQOtaViewModel.isChangeA2BFlag && isNeedReConnect) {
            viewModelScope.launch {
                scanDevice(device.mac)
                addProductOtaUpgradeLog("1","1","Device has switched to upgrade state",device.mac + "," + AppUtils.getVersionName(context) + "," +comeFrom)
            }
        } else {
            this@FAQOtaViewModel.onDeviceDisconnected()

            viewModelScope.launch {
                delay(1500)

                if (otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
                    otaStatus.value = OtaStatus.DISCONNECTED
                } else if (otaStatus.value == OtaStatus.UPGRADING) {
                    otaStatus.value = OtaStatus.DISCONNECTED

                    needCalculateProgress = false
                    addProductOtaUpgradeLog("0","3","Upgrade failed","the device has disconnected,"+device.mac+ "," + AppUtils.getVersionName(context) + "," +comeFrom)
                    }
            }
        }
    }

    /**
     * A reply of exactly 3 bytes whose last byte is 0x01 is treated as charging: isCharging is
     * set, every device is disconnected and the flow stops here. Any other reply, null data or a
     * read failure continues to deviceConnected. For example, three bytes ending in 0x00 continue.
     */
    internal fun readLedControl(bleDevice: BleDevice) {
        OTADeviceConstant.readLedControlState(bleDevice, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                data?.apply {
                    if (this.size == 3 && this.last().toInt() == 0x01) {
                        isCharging.value = true
                        BleManager.getInstance().disconnectAllDevice()
                        return
                    }
                }
                deviceConnected(bleDevice)
            }

            override fun onReadFailure(exception: BleException?) {
                deviceConnected(bleDevice)
            }
        })
    }

    /**
     * connectedDevice is stored before connectedSuccess, so the monitor and the update path can
     * use it; both branches connect, and the switched branch also logs the reconnect.
     */
    private fun deviceConnected(bleDevice: BleDevice) {
        connectedDevice = bleDevice
        if (isChangeA2B(bleDevice)) {
            connectedSuccess(bleDevice)
            addProductOtaUpgradeLog("1","2","Reconnect device(upgrading mac address)","Successfully connected to the OTA device during the normal upgrade process.,"+bleDevice.mac + "," + AppUtils.getVersionName(context) + "," +comeFrom)
        } else {
            connectedSuccess(bleDevice)
        }
    }

    /**
     * A failure while Connecting counts as ConnectFail; a drop from any other state counts as
     * Disconnected.
     */
    fun onDeviceDisconnected() {
        if (deviceConnectStatus.value == ConnectionState.Connecting) {
            deviceConnectStatus.value = ConnectionState.ConnectFail
        } else {
            deviceConnectStatus.value = ConnectionState.Disconnected
        }
    }

    /**
     * Starts the pre-upgrade check: it posts null as pending, then readSoftwareRevision calls
     * readBatteryPercentage, which posts true or false. With no connectedDevice, nothing is
     * posted.
     */
    fun checkDeviceFirmwareVersionAndBatteryLevel() {
        connectedDevice?.apply {
            checkFirmwareVersionAndBatteryLevel.postValue(null)
            readSoftwareRevision(this)
        }
    }

    /**
     * The characteristic from "2a19" is looked up among connectedDevice's services. If it is
     * absent, the check passes with true. If it is present, the value from bleDevice is read and
     * parsed as hexadecimal, so byte2String giving "1E" yields 30, which passes, and "1D" yields
     * 29, which blocks. A value of 0 passes.
     */
    fun readBatteryPercentage(bleDevice: BleDevice) {
        val batteryServiceCharacteristic =
            UUIDUtils.characteristicUuid("2a19");
        val serviceExists = BleManager.getInstance().getBluetoothGattServices(connectedDevice)
            ?.any { service ->
                service.characteristics.any { it.uuid.toString() == batteryServiceCharacteristic.toString() }
            } == true

        if (!serviceExists) {
            // Posts true only when the value is not already true, so observers do not get the same
            // result twice.
            if (checkFirmwareVersionAndBatteryLevel.value != true) {
                checkFirmwareVersionAndBatteryLevel.postValue(true)
            }
            return
        }

        OTADeviceConstant.readBatteryPercentage(bleDevice, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                val value = FaqOtaUtils.byte2String(data).trim { it <= ' ' }.toInt(16)

                deviceBatteryPercentage.value = value
                // The reading is also shared through the static field on GlobalOtaViewModel.
                GlobalOtaViewModel.BATTERY = value
                if (value != 0 && value < 30) {
                    otaStatus.value = OtaStatus.BATTERY_LOW
                    checkFirmwareVersionAndBatteryLevel.postValue(false)
                } else {
                    if (checkFirmwareVersionAndBatteryLevel.value != true) {
                        checkFirmwareVersionAndBatteryLevel.postValue(true)
                    }
                }
            }

            override fun onReadFailure(exception: BleException?) {
                if (checkFirmwareVersionAndBatteryLevel.value != true) {
                    checkFirmwareVersionAndBatteryLevel.postValue(true)
                }
            }
        })
    }

    /**
     * Decodes the reply as UTF-8 and ignores an empty result; a failure is only logged.
     */
    fun readFirmwareRevision(bleDevice: BleDevice) {
        OTADeviceConstant.readFirmwareRevision(bleDevice, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                Log.d(TAG, "onReadSuccess")
                val value = String(data, Charsets.UTF_8)
                if (value.isNotEmpty()) {
                    deviceFirmwareRevision.value = value
                }
            }

            override fun onReadFailure(exception: BleException?) {
                Log.d(TAG, "onReadFailure")
            }
        })
    }

    /**
     * Waits 500 ms on the IO dispatcher, then reads the version through the repository using
     * mDevice. The battery read follows whether the version read succeeds or fails. With no
     * mDevice, false is posted at once.
     */
    fun readSoftwareRevision(bleDevice: BleDevice) {
        mDevice?.let { device ->
            viewModelScope.launch(Dispatchers.IO) {
                delay(500)
                devicesRepository.readSoftVersion(
                    device,
                    object : BleReadCallback() {
                        override fun onReadSuccess(data: ByteArray?) {
                            deviceSoftwareRevision = data?.let { String(it, Charsets.UTF_8) }
                            readBatteryPercentage(bleDevice)
                        }

                        override fun onReadFailure(exception: BleException?) {
                            readBatteryPercentage(bleDevice)
                        }
                    }
                )
            }
        } ?: checkFirmwareVersionAndBatteryLevel.postValue(false)
    }

    /**
     * If the device already counts as switched, the update starts directly. Otherwise the status
     * becomes CONNECTED, unless an upgrade is already running.
     */
    fun connectedSuccess(bleDevice: BleDevice) {
        if(cancelFlag){
            cancelFlag = false;
            return;
        }

        deviceConnectStatus.value = ConnectionState.Connected

        if (isChangeA2B(bleDevice)) {
            connectSuccessStartUpdate()
        } else if (otaStatus.value != OtaStatus.UPGRADING) {
            otaStatus.value = OtaStatus.CONNECTED
        }
    }

    /**
     * Common Connect Success
     */
    fun connectSuccessStartUpdate(){
        connectedDevice?.let {
            if (BleManager.getInstance().isConnected(it.mac)) {
                startUpdate(it)
            } else {
                connect(it)
            }
        }
    }

    /**
     * 继续正常升级流程（再次连接上设备，执行OTA升级）
     */
    fun otaStatusStartUpdate(){
        connectSuccessStartUpdate()
        addProductOtaUpgradeLog("1","2","Reconnect to the upgrading device","the device list is successfully connected to the OTA device,"+connectedDevice?.mac + "," + AppUtils.getVersionName(context) + "," + comeFrom)
    }

    /**
     * Does nothing while the battery value is null; the initial value 0 lets it run. A reading
     * from 1 to 29 sets BATTERY_LOW. In switched mode, UPGRADING is set only once, so repeat calls
     * during an upgrade do nothing. In unswitched mode, it runs the 0..20 animation and after 1 s
     * writes the switch command, first reading the software revision if it is unknown.
     */
    private fun startUpdate(bleDevice: BleDevice) {
        deviceBatteryPercentage.value?.let {
            if (it != 0 && it < 30) {
                otaStatus.value = OtaStatus.BATTERY_LOW
                return
            }

            isChangeA2BFlag = if (GlobalOtaViewModel.isTelinkPlatform(deviceFirmwareUpgradeLog?.platform)) true else isChangeA2B(bleDevice)
            if (isChangeA2BFlag) {
                if (otaStatus.value != OtaStatus.UPGRADING) {
                    otaStatus.value = OtaStatus.UPGRADING
                    Log.d(TAG, "otastatus--: otaStatus.value")
                    if (needCalculateProgress) {
                        changeABAndReconnectProgressAnimation(false)
                    }
                    var otaFailedTag = false
                    // runOADFail stores true under this key and runOADSuccess stores false; the
                    // value is passed on to the helper.
                    val telinkOtaFailedTag = CommonPreferencesUtil.getBoolean("ota_failed_tag")
                    otaFailedTag = telinkOtaFailedTag

                    // 本地资源ID
                    if(deviceFirmwareUpgradeLog?.isLocal == true){
                        // getIdentifier returns 0 when no raw resource has that name.
                        val resIdWithRaw = context.resources.getIdentifier(deviceFirmwareUpgradeLog?.rawFileId, "raw", context.packageName);
                        Log.d("OTAFile","Get Local File Name:"+deviceFirmwareUpgradeLog?.rawFileId+" | targetOtaVersion="+deviceFirmwareUpgradeLog?.targetOtaVersion)
                         viewModelScope.launch {
                            if(!GlobalOtaViewModel.isTelinkPlatform(deviceFirmwareUpgradeLog?.platform))
                                delay(5000)

                             createOtaHelperByRawId(
                                 deviceFirmwareUpgradeLog?.platform,
                                 otaFailedTag,
                                 bleDevice,
                                 resIdWithRaw
                             )
                        }
                        return
                    }

                    // Non-local firmware must be an existing file; otherwise the upgrade fails at
                    // once.
                    if (otaFile.exists() && otaFile.isFile) {
                        viewModelScope.launch {
                            if(!GlobalOtaViewModel.isTelinkPlatform(deviceFirmwareUpgradeLog?.platform))
                                delay(5000)

                            createOtaHelperByFile(
                                deviceFirmwareUpgradeLog?.platform,
                                otaFailedTag,
                                bleDevice,
                                otaFile
                            )
                        }
                    } else {
                        otaStatus.value = OtaStatus.FAILED
                    }
                }
            } else {
                // >>> 当前状态设置为开始将A面切换成B面
                otaStatus.value = OtaStatus.CHANGE_A_TO_B
                changeABAndReconnectProgressAnimation(true)

                viewModelScope.launch {
                    delay(1000)
                    // The revision is needed because getChangeABCharacteristicsUUID picks the
                    // characteristic from it.
                    if(deviceSoftwareRevision == null){
                        OTADeviceConstant.readSoftwareRevision(
                            bleDevice,
                            object : BleReadCallback() {
                                override fun onReadSuccess(data: ByteArray?) {
                                    deviceSoftwareRevision = data?.let { String(it, Charsets.UTF_8) }
                                    changeA2B(bleDevice)
                                }

                                override fun onReadFailure(exception: BleException?) {
                                    changeA2B(bleDevice)
                                }
                            }
                        )
                    }else{
                        changeA2B(bleDevice)
                    }
                }
            }
        }
    }

    /**
     * The Telink helper gets an InputStream opened from the raw resource, while the TI helper gets
     * the resource id; each helper gets a new listener bound to bleDevice.
     */
    private fun createOtaHelperByRawId(
        platform: String?,
        otaFailedTag: Boolean,
        bleDevice: BleDevice,
        resIdWithRaw: Int
    ) {
        if (GlobalOtaViewModel.isTelinkPlatform(platform)) {
            val teLinkOTAHelper = TeLinkOTAHelper(context, otaFailedTag)
            teLinkOTAHelper.osFile(
                context.resources?.openRawResource(resIdWithRaw),
                bleDevice,
                OtaOadListener(bleDevice)
            )
        } else {
            TiOTAHelper(otaFailedTag).osFile(resIdWithRaw, bleDevice, OtaOadListener(bleDevice))
        }
    }

    /**
     * Same split as createOtaHelperByRawId, but both helpers receive the downloaded File.
     */
    private fun createOtaHelperByFile(
        platform: String?,
        otaFailedTag: Boolean,
        bleDevice: BleDevice,
        otaFile: File
    ) {
        if (GlobalOtaViewModel.isTelinkPlatform(platform)) {
            TeLinkOTAHelper(context, otaFailedTag).osFile(
                otaFile,
                bleDevice,
                OtaOadListener(bleDevice)
            )
        } else {
            TiOTAHelper(otaFailedTag).osFile(otaFile, bleDevice, OtaOadListener(bleDevice))
        }
    }

    /**
     * On success it sets COMPLETED, sets the cached current version to the target (so a later
     * setupByFirmwareUpgradeLogAndFile returns false), hides the entrance, removes the GATT
     * callback, clears the failure tag and logs. On failure it changes the status only while
     * UPGRADING and always stores the failure tag. Progress is ignored after FAILED.
     */
    internal inner class OtaOadListener(val bleDevice: BleDevice) : OADListener {
        override fun runOADSuccess() {
            otaStatus.value = OtaStatus.COMPLETED
            deviceFirmwareUpgradeLog?.currentFirmwareVersion =
                deviceFirmwareUpgradeLog?.targetOtaVersion ?: ""

            showOtaEntrance.value = false

            BleManager.getInstance().removeConnectGattCallback(bleDevice)
            viewModelScope.launch {
                CommonPreferencesUtil.saveValue("ota_failed_tag", false)
            }

            // Runs in GlobalScope, so the query outlives the ViewModel; its result is discarded.
            GlobalScope.launch {
                mDevice?.mac?.let { otaRepository.queryFirmwareUpgradeLog(it) }
            }
            addProductOtaUpgradeLog("1","3","upgrade successed",bleDevice.mac + "," + AppUtils.getVersionName(context) + "," +comeFrom)
        }

        override fun runOADFail(otaHistoryFailureFlag: Boolean) {
            Log.d(TAG, "runOADFail: ${otaStatus.value}")
            if (otaStatus.value == OtaStatus.UPGRADING) {
                otaStatus.value = OtaStatus.FAILED
            }
            CommonPreferencesUtil.saveValue("ota_failed_tag",true)

            needCalculateProgress = false
            addProductOtaUpgradeLog("0","3","Upgrade failed","failed to write during upgrade,"+bleDevice.mac+ "," + AppUtils.getVersionName(context) + "," + comeFrom)
        }

        override fun onOADProgressRefresh(progress: Int) {
            if (otaStatus.value != OtaStatus.FAILED) {
                otaSetProgress(progress)
            }
        }
    }

    /**
     * Animates for 2 s, from 0 to 20 for the switch or from 20 to 30 for the reconnect;
     * otaSetProgress then continues from 30, so the bar runs without a break.
     */
    private fun changeABAndReconnectProgressAnimation(isChangeAB: Boolean) {
        val valueAnimator = if (isChangeAB) {
            ValueAnimator.ofInt(0, 20)
        } else {
            ValueAnimator.ofInt(20, 30)
        }

        valueAnimator.duration = 2000
        valueAnimator.addUpdateListener { animation ->
            val progressStr = "" + animation?.animatedValue
            val progress = progressStr.toInt()

            changeABAndReconnectSetProgress(progress)
        }
        valueAnimator.start()
    }

    /**
     * When scaling is on, for example, 0 shows as 30, 50 shows as 50 * 0.7 + 30 = 65, and 100
     * shows as 100.
     */
    private fun otaSetProgress(progress: Int) {
        if(needCalculateProgress){
            // 按照70%的方式进行显示
            val progressUpdateDisplaySpeed = (progress * 0.7) + 30

            otaProgress.postValue(progressUpdateDisplaySpeed.toInt())
        }else{
            otaProgress.postValue(progress)
        }
    }

    private fun changeABAndReconnectSetProgress(progress: Int) {
        otaProgress.postValue(progress)
    }

    // 切换A面到B面
    private fun isChangeA2B(bleDevice: BleDevice): Boolean {
        BleManager.getInstance().getBluetoothGattServices(bleDevice)?.run {
            if (this.isNotEmpty()) {

                forEach { bluetoothGattService ->
                    val characteristics =
                        bluetoothGattService.characteristics.map { characteristic ->
                            characteristic.uuid.toString()
                        }
                    if (characteristics.contains("0000fff1-0000-1000-8000-00805f9b34fb")) {
                        return false
                    }
                }
            } else {
                return true
            }
        }

        return true
    }

    /**
     * Builds the characteristic UUID from deviceSoftwareRevision, which may be null, finds its
     * service and writes the command from buildChangeAB. A successful write sets the flags that
     * turn the next disconnect into a rescan and switch on progress scaling, and it stops any
     * scan. A failed write sets FAILED only while CHANGE_A_TO_B is current, and it logs.
     */
    internal fun changeA2B(bleDevice: BleDevice) {
        Log.i(TAG, " START changeA2B");
        BleManager.getInstance().write(bleDevice,
            OTADeviceConstant.getServiceUUID(
                bleDevice,
                OTADeviceConstant.getChangeABCharacteristicsUUID(deviceSoftwareRevision)
            ),
            OTADeviceConstant.getChangeABCharacteristicsUUID(deviceSoftwareRevision),
            buildChangeAB(
                OTADeviceConstant.getChangeABCharacteristicsUUID(deviceSoftwareRevision),
                bleDevice.mac
            ),
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    isChangeA2BFlag = true
                    isNeedReConnect = true
                    needCalculateProgress = true
                    BleManager.getInstance().cancelScan()
                    Log.d(TAG, "changeA2B: ")
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d(TAG, "onWriteFailure")

                    // 设置当前为升级失败状态
                    if (otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
                        otaStatus.value = OtaStatus.FAILED
                    }

                    addProductOtaUpgradeLog("0","1","Device has switched to upgrade state",bleDevice.mac + "," + AppUtils.getVersionName(context) + "," +comeFrom)
                }
            })
    }

    // util
    fun buildChangeAB(
        uuid: String,
        address: String
    ): ByteArray {
        return if (uuid == "00000A50-0000-1000-8000-00805f9b34fb") {
            val dataCmd = address.hexStringToByteArray()
            byteArrayOf(0x01, 0xA1.toByte(), dataCmd[3], dataCmd[4], dataCmd[5])
        } else {
            byteArrayOf(0x01)
        }
    }

    /**
     * Runs in GlobalScope and reads the fields inside the coroutine, so the record shows the state
     * when the coroutine runs, not when it was called. Missing values are sent as the text "null".
     * The returned Job can be ignored.
     */
    fun addProductOtaUpgradeLog(method: String, status: String, statusDescribe: String, remark : String): Job = GlobalScope.launch {
        val groupVersion: String = CommonLibConfig.groupVersion.value ?: ""
        val versionName: String = ApiConstans.VERSION_NAME
        val logTime:String = System.currentTimeMillis().toString()
        val productName:String = connectedDevice?.name ?: "null"
        val productMac:String = connectedDevice?.mac ?: "null"
        val currentFirmwareVersion:String = newVersion ?: "null"
        val targetOtaVersion:String = oldVersion ?: "null"
        val device:String = getDeviceBrand() + getSystemModel()
        val os:String  = getSystemVersion()
        val osProductId:String = mDevice?.osProductId ?: "null"
        val sn:String = mDevice?.serialNumber ?: "null"
        val apiUuid:String = commonEventDisposeUtils.commonUserInterface?.userid ?: "null"

        val requestModelItem: RequestOtaUpgradeLogModelItem = RequestOtaUpgradeLogModelItem(
            groupVersion, versionName, logTime, productName, productMac, method, currentFirmwareVersion,targetOtaVersion
            ,device,os,osProductId, remark, sn, status, statusDescribe, apiUuid
        )

        otaRecordLogUseCase(
            OtaRecordLogUseCase.Params(requestModelItem)
        )
    }

    /**
     * The repository's scanned and known device lists are cleared on both sides of the BleManager
     * disconnect.
     */
    fun disconnectAllDevice() {
        devicesRepository.clearScannedDevices()
        BleManager.getInstance().disconnectAllDevice()
        devicesRepository.clearAllBleDevices()
    }

    fun getSystemModel() :String {
        return Build.MODEL;
    }

    fun getDeviceBrand():String{
        return Build.BRAND
    }

    fun getSystemVersion() :String {
        return Build.VERSION.RELEASE
    }

    /**
     * The monitor is always unregistered; the devices are disconnected only when the flag is set.
     */
    override fun onCleared() {
        super.onCleared()

        if (destoryNeedDiscountDevice) {
            disconnectAllDevice()
        }
        this.unregisterMonitor()
    }

    /**
     * The name comes from OtaUtils rather than FaqOtaUtils, which setupByFirmwareUpgradeLogAndFile
     * uses; the returned file may not exist.
     */
    fun getOtaAnimFile(animUrl: String) :File {
        val otaFileName = OtaUtils.getOtaFileName(animUrl)
        return getDeviceOtaFileUseCase(
            GetDeviceOtaFileUseCase.Params(otaFileName)
        )
    }
}
