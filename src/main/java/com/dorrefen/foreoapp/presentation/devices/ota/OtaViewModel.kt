/*
 * Runs a firmware update for one Bluetooth device and exposes its state through observable fields
 * for the screen. A stored upgrade log decides whether the update entry is shown. A scan then
 * finds the device by MAC address and connects to it. On connect, the GATT services decide the
 * path. One path writes a switch command, waits for a disconnect, rescans and reconnects. The
 * other runs the upgrade through OtaOadListener. The shared flags cancelFlag, isChangeA2BFlag,
 * isNeedReConnect and needCalculateProgress carry state between these callbacks, and each step
 * reports to the server through addProductOtaUpgradeLog.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import android.animation.ValueAnimator
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.foreoapp.domain.constants.OTADeviceConstant
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.OtaRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.GetDeviceOtaFileUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoapp.domain.usecases.OtaConnectDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.OtaRecordLogUseCase
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.coroutines.coroutineContext
import kotlin.text.Charsets
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PreferencesUtil

class OtaViewModel @Inject constructor(
    private val getDeviceOtaFileUseCase: GetDeviceOtaFileUseCase,
    val otaRepository: OtaRepository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
    val context: Context,
    private val userRepository: UserRepository,
    private val otaRecordLogUseCase: OtaRecordLogUseCase,
    val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val devicesRepository: DevicesRepository,
    val otaConnectDevicesUseCase: OtaConnectDevicesUseCase

) : ViewModel() {
    /**
     * Set by deviceConnected and used by the later update, battery and version steps and by the
     * upload log. Those steps do nothing while it is null.
     */
    var connectedDevice: BleDevice? = null
    /**
     * Set true only after the switch write succeeds. Firmware progress is then scaled to start at
     * OTA_PLAN2_PROGRESS instead of 0.
     */
    private var needCalculateProgress:Boolean = false
    var newVersion :String? = null
    var oldVersion :String? = null
    val otaStatus: MyMutableLiveData<OtaStatus> = MyMutableLiveData(OtaStatus.READY)
    var mDevice: Device? = null
    var deviceFirmwareUpgradeLog: FirmwareUpgradeLog? = null
    /**
     * Together with isChangeA2BFlag, makes onDisconnect rescan instead of reporting a disconnect.
     * It is cleared again by connectAAAA and deviceConnected.
     */
    private var isNeedReConnect:Boolean = false
    val otaProgress = MyMutableLiveData(0)
    val deviceConnectStatus: MyMutableLiveData<ConnectionState> =
        MyMutableLiveData(ConnectionState.DeviceReady)
    val deviceBatteryPercentage = MyMutableLiveData(0)
    var readBatteryCount = 0
    private var needDiscountDevice = false
    private var deviceFirmwareRevision = MyMutableLiveData<String>()
    var deviceSoftwareRevision: String? = null
    /**
     * Resolved by queryFirmwareUpgradeLog for remote firmware. startUpdate reports FAILED if it is
     * missing or not a regular file.
     */
    var otaFile: File? = null
    val showOtaEntrance: MyMutableLiveData<Boolean> = MyMutableLiveData()
    /**
     * Captured by onServicesDiscovered when a characteristic matches SECURITY_ACCESS_UUID. It
     * keeps its old value if no service has one.
     */
    var securityAccessCharacteristic: BluetoothGattCharacteristic? = null
    val showErrorMessage: MyMutableLiveData<String> = MyMutableLiveData()
    private val SECURITY_ACCESS_UUID = OTADeviceConstant.characteristicUuid("0a10")
    val checkFirmwareVersionAndBatteryLevel: MyMutableLiveData<Boolean> = MyMutableLiveData()
    var isChangeA2BFlag = false
    var comeFrom: String = ""
    /**
     * Set by cancelConnecting and reset only by connectDevice.
     */
    var cancelFlag = false

    /**
     * Runs in viewModelScope, so the log query and the monitor registration stop when the
     * ViewModel is cleared.
     */
    fun checkDeviceFirmwareUpgrade(device: Device) {
        viewModelScope.launch {
            val devMac = device.mac
            mDevice = device
            showOtaEntrance.value = queryFirmwareUpgradeLog(devMac)
            registerMonitor(device)
        }
    }

    /**
     * Returns true only when an upgrade is possible. The mac must be non-null and non-empty, a log
     * must exist, and its current and target versions must differ ignoring case. A local file then
     * passes at once. A remote file must also exist and have an MD5 matching downloadVerify,
     * compared ignoring case. For example, current "1.0.2" and target "1.0.2" return false before
     * any file check.
     */
    suspend fun queryFirmwareUpgradeLog(mac: String?): Boolean {
        mac?.let {
            if (it.isEmpty()) {
                return false
            }
            val model = otaRepository.queryFirmwareUpgradeLog(it)
            if (model != null) {
                // The versions are stored before the equality check, so the upload log reports
                // them even when no upgrade is offered.
                deviceFirmwareUpgradeLog = model
                newVersion = model.targetOtaVersion
                oldVersion = model.currentFirmwareVersion
                val currentFirmwareVersion = model.currentFirmwareVersion
                val targetOtaVersion = model.targetOtaVersion
                if (currentFirmwareVersion.equals(targetOtaVersion, true)) {
                    return false
                }
                // Local firmware is bundled as a raw resource, which startUpdate looks up by
                // rawFileId, so no file check is done here.
                if (model.isLocal) {
                    showOtaEntrance.value = true
                    return true
                } else {
                    val otaFileName = OtaUtils.getOtaFileName(model.downloadUrl)
                    otaFile = getDeviceOtaFileUseCase(GetDeviceOtaFileUseCase.Params((otaFileName)))
                    return otaFile != null && otaFile!!.exists() && otaFile!!.isFile && OtaUtils.getFileMD5(
                        otaFile
                    ).equals(model.downloadVerify, true)
                }
            } else {
                return false
            }
        }
        return false
    }
    /**
     * 取消连接
     */
    fun cancelConnecting() {
        cancelFlag = true
        // Removing the GATT callback first means the disconnect below does not reach the connect
        // callbacks.
        BleManager.getInstance().removeConnectGattCallback(connectedDevice)
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * ota
     * 开始连接
     */
    fun connectDevice(device: Device?) {
        device?.let {
            cancelFlag = false
            deviceConnectStatus.setValue(ConnectionState.DeviceReady)
            // Uses the Bluetooth names of the locally stored product type. It falls back to the
            // device's own name, or an empty list when that name is null.
            val productTypeBeanFromLocal = (context as Context)?.let {
                it.readProductTypeBeanFromLocal(device.osProductId)
            }
            val nameList =
                productTypeBeanFromLocal?.productBluetoothName ?: listOfNotNull(device.name)
            scanDevice(device.mac, nameList)
        }
    }

    /**
     * ota
     * 扫描设备
     */
    private fun scanDevice(devMac: String?, nameList: List<String>) {
        devMac?.let {
            var isChangeAB = false
            var isFindTargetDevice = false
            // The scan stops after 30000 ms. If the exact MAC was never seen, onScanFinished tries
            // the name-based fallback.
            val scanRule = BleScanRuleConfig.Builder().setScanTimeOut(30000).build()
            BleManager.getInstance().initScanRule(scanRule)
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                }

                override fun onLeScan(bleDevice: BleDevice?) {
                }

                override fun onScanning(result: BleDevice?) {
                    // cancelFlag holds until the user connects again, so onScanning, onScanFinished,
                    // connect and connectedSuccess each stop once the user has cancelled.
                    if (cancelFlag) {
                        BleManager.getInstance().cancelScan()
                        return
                    }
                    if (result?.name == null) {
                        return
                    }
                    // The MAC is compared with case-sensitive equals, so a MAC stored in another
                    // letter case never matches here.
                    if (result?.mac?.equals(devMac) == true) {
                        isFindTargetDevice = true
                        connect(result)
                        // The scan is cancelled after connect is called, so a second match cannot
                        // start a second connection.
                        BleManager.getInstance().cancelScan()
                    }
                }

                override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                    if (cancelFlag) {
                        return
                    }
                    // Skips the fallback when onScanning already connected to the exact MAC.
                    if (isFindTargetDevice) return
                    scanResultList?.let {
                        connectAAAA(scanResultList, nameList)
                    }
                }
            })
        }
    }
    fun getOtaAnimFile(animUrl: String): File? {
        val otaFileName = OtaUtils.getOtaFileName(animUrl)
        return getDeviceOtaFileUseCase(GetDeviceOtaFileUseCase.Params((otaFileName)))
    }
    /**
     * ota
     * 按蓝牙名称对应的 OTA MAC 列表，连接扫描结果中的设备
     */
    fun connectAAAA(
        scanResultList: List<BleDevice>,
        nameList: List<String>
    ) {
        // Clears the reconnect request so that a disconnect during this fallback connection is
        // reported normally.
        isNeedReConnect = false
        // Names are tried in list order, and only the first scan result whose MAC is in that
        // name's list is connected. If nothing matches, nothing happens and the status is left
        // unchanged.
        for (name in nameList) {
            val bleDeviceList = OTADeviceConstant.otaMACListMap[name]
            for (bleDevice in scanResultList) {
                if (bleDeviceList?.contains(bleDevice.mac) == true) {
                    connect(bleDevice)
                    return
                }
            }
        }
    }

    /**
     * ota
     * 开始连接设备
     */
    fun connect(bleDevice: BleDevice) {
        if (cancelFlag) {
            return
        }
        // Does nothing when mDevice is null, so checkDeviceFirmwareUpgrade or connectDevice must
        // have set it first.
        mDevice?.let {
            viewModelScope.launch {
                OtaConnectDevice(it, this@OtaViewModel, bleDevice)()
            }
        }
    }
    fun registerMonitor(device: Device) {
        viewModelScope.launch {
            RegisterMonitorAction(this@OtaViewModel, device).run()
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * 断开连接
     */
    fun onDisconnect(device: BleDevice) {
        Log.d(TAG, "onDisconnect: ${isChangeA2BFlag}---${isNeedReConnect}")
        // Both flags are true only after the switch write succeeded and no reconnect has happened
        // yet. In that case the drop is expected and the same MAC is scanned for again.
        if (isChangeA2BFlag && isNeedReConnect) {
            viewModelScope.launch {
                scanDevice(device.mac,listOf(device.name))
                addProductOtaUpgradeLog(
                    "1","1","Device has switched to upgrade state", "${device.mac},3.3.1,${comeFrom}"
                )
            }
        } else {
            // Any other drop is reported at once. After 1500 ms the OTA status becomes
            // DISCONNECTED, but only if it is still CHANGE_A_TO_B or UPGRADING. Other states such
            // as COMPLETED or FAILED are kept.
            onDeviceDisconnected()
            viewModelScope.launch {
                delay(1500)
                if (otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
                    otaStatus.value = OtaStatus.DISCONNECTED
                } else if (otaStatus.value == OtaStatus.UPGRADING) {
                    otaStatus.value = OtaStatus.DISCONNECTED
                    // Resets the scaled progress so that a later attempt starts from 0.
                    needCalculateProgress = false
                    addProductOtaUpgradeLog(
                        "0","3","Upgrade failed", "the device has disconnected,${device.mac},3.3.1,${comeFrom}"
                    )
                }
            }
        }
    }

    /**
     * 连接成功
     */
    fun connectedSuccess(bleDevice: BleDevice) {
        if (cancelFlag) {
            return
        }
        deviceConnectStatus.setValue(ConnectionState.Connected)
        // When isChangeA2B is true, the device goes straight into the update. Otherwise the screen
        // only gets CONNECTED, which does not overwrite an upgrade already running.
        if (isChangeA2B(bleDevice)) {
            connectSuccessStartUpdate()
        }else{

            if (otaStatus.value != OtaStatus.UPGRADING) {
                otaStatus.value = OtaStatus.CONNECTED
            }
        }
    }

    // 连接成功后开始升级
    fun connectSuccessStartUpdate() {
        connectedDevice?.let {
            // Checks the live connection, because the device may have dropped since the callback.
            // If it has, the connection state is updated instead.
            if (BleManager.getInstance().isConnected(it.mac)) {
                startUpdate(it)
            } else {
                onDeviceDisconnected()
            }
        }
    }
    // otastatus 在切换a设备状态下开始重新连接后状态
    fun otaStatusStartUpdate(){
        connectSuccessStartUpdate()
        addProductOtaUpgradeLog(
            "1","2","Reconnect to the upgrading device", "the device list is successfully connected to the OTA device,${connectedDevice?.mac},3.3.1,${comeFrom}"
        )
    }

    fun deviceConnected(bleDevice: BleDevice) {
        // Clears the reconnect request, so that only the disconnect that follows a successful
        // switch write leads to a rescan.
        isNeedReConnect = false
        connectedDevice = bleDevice
        // On the path where isChangeA2B returns true, the update starts right away. On the other
        // path, services are read first so that the security access write can run.
        if (isChangeA2B(bleDevice)) {
            connectedSuccess(bleDevice)

            addProductOtaUpgradeLog(
                "1","2","Reconnect device(upgrading mac address)", "Successfully connected to the OTA device during the normal upgrade process.,${bleDevice.mac},3.3.1,${comeFrom}"
            )
        } else {
            discoverServices(bleDevice)
        }
    }
    private fun discoverServices(bleDevice: BleDevice) {
        val servicesList = BleManager.getInstance().getBluetoothGattServices(bleDevice)
        onServicesDiscovered(bleDevice, servicesList)
    }

    fun onServicesDiscovered(
        bleDevice: BleDevice,
        services: List<BluetoothGattService>
    ) {
        // The last matching characteristic across all services is kept.
        for (service in services) {
            val characteristicList = service!!.characteristics
            for (characteristic in characteristicList) {
                if (characteristic.uuid == SECURITY_ACCESS_UUID) {
                    securityAccessCharacteristic = characteristic
                }
            }
        }
        viewModelScope.launch {
            getSecurityAccessSuspend(bleDevice)
        }

    }

    private suspend fun getSecurityAccessSuspend(bleDevice: BleDevice) {
        // Runs in the caller's own coroutine context, so the security access write waits for
        // OtaWriteSecurityAccess to finish.
        withContext(coroutineContext) {
            OtaWriteSecurityAccess(this@OtaViewModel, bleDevice)()
        }
    }
    /**
     * 断开连接
     */
    fun onDeviceDisconnected() {
        // A drop while still connecting counts as a failed connect, and any other drop counts as a
        // plain disconnect.
        if (deviceConnectStatus.value == ConnectionState.Connecting) {
            deviceConnectStatus.setValue(ConnectionState.ConnectFail)
        } else {
            deviceConnectStatus.setValue(ConnectionState.Disconnected)
        }
    }

    /**
     * 校验设备的固件版本和电量
     */
    fun checkDeviceFirmwareVersionAndBatteryLevel() {
        connectedDevice?.let {
            // Reset to false before the check chain starts. The result is set by
            // ReadSoftwareRevisionCallback after it reads the software revision.
            checkFirmwareVersionAndBatteryLevel.value = false
            readSoftwareRevision(it)
        }
    }

    /**
     * 读取设备的电量
     */
    suspend fun readBatteryPercentage() {
        // BATTERY lives in the companion object, so resetting it affects every instance before the
        // notify callback fills it in again.
        BATTERY = 0
        connectedDevice?.let { bleDevice ->
            val callback = OtaBatteryPercentageNotifyCallback(bleDevice, this)
            OTADeviceConstant.notifyBatteryPercentage(bleDevice, callback)
        }

    }

    /**
     * 读取设备的固件版本号
     */
    fun readFirmwareRevision(bleDevice: BleDevice) {
        OTADeviceConstant.readFirmwareRevision(bleDevice,
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    Log.d(TAG, "onReadSuccess")
                    // The bytes are decoded as UTF-8 text. An empty result leaves the stored
                    // revision unchanged.
                    val firmwareRevision = data.toString(Charsets.UTF_8)
                    val firmwareRevisionLength = firmwareRevision.length
                    if (firmwareRevisionLength > 0) {
                        deviceFirmwareRevision.value = firmwareRevision
                    }
                }

                override fun onReadFailure(exception: BleException) {
                    Log.d(TAG, "onReadFailure")
                }
            })
    }

    /**
     * 读取设备的软件版本号
     */
    fun readSoftwareRevision(bleDevice: BleDevice) {
        OTADeviceConstant.readSoftwareRevision(bleDevice, ReadSoftwareRevisionCallback(this,bleDevice))
    }


    /**
     * 开始升级
     */
    private fun startUpdate(bleDevice: BleDevice) {
        // With no battery value the update silently does not start. The error value skips the
        // low-battery check, so a failed battery read does not block the update.
        val batteryPercentage = deviceBatteryPercentage.value ?: return
        if (batteryPercentage != OtaConstants.READ_BATTERY_ERROR_VALUE && batteryPercentage < OtaConstants.MIN_BATTERY_LEVEL) {
            otaStatus.value = OtaStatus.BATTERY_LOW
        } else {
            // If the services contain the characteristic ending in fff1, isChangeA2B returns
            // false. The switch step then runs first, and the upgrade itself only runs after the
            // reconnect.
            val changeA2B = isChangeA2B(bleDevice)
            isChangeA2BFlag = changeA2B
            if (changeA2B) {
                // Prevents a second upgrade from starting when the reconnect path calls this again
                // while one is running.
                if(otaStatus.value == OtaStatus.UPGRADING){
                    return
                }
                otaStatus.value = OtaStatus.UPGRADING
                Log.d(TAG, "otastatus--: otaStatus.value")
                if(needCalculateProgress){
                    changeABAndReconnectProgressAnimation(false)
                }
                // Set by runOADFail after an earlier failure, and handed to the delayed update
                // runners.
                var useErrorTag = PreferencesUtil.getBoolean("ota_failed_tag")
                if (deviceFirmwareUpgradeLog?.isLocal == true) {
                    // Resolves the bundled firmware by name in the raw resources of this package.
                    // getIdentifier returns 0 if no resource has that name.
                    val ota_file = context.resources.getIdentifier(
                        deviceFirmwareUpgradeLog?.rawFileId,
                        "raw",
                        context.packageName
                    )
                    viewModelScope.launch {
                        DelayedRawOtaUpdate(Ref.BooleanRef().apply { element = useErrorTag }, ota_file, this@OtaViewModel, bleDevice).run()
                    }

                } else {
                    if (otaFile == null || !otaFile!!.exists() || !otaFile!!.isFile) {
                        otaStatus.value = OtaStatus.FAILED
                    } else {
                        viewModelScope.launch {
                            DelayedFileOtaUpdate(Ref.BooleanRef().apply { element = useErrorTag }, this@OtaViewModel, bleDevice).run()
                        }
                    }
                }
            } else {
                otaStatus.value = OtaStatus.CHANGE_A_TO_B
                // Animates progress from 0 to OTA_PLAN1_PROGRESS over 2000 ms while the switch
                // runs. After the reconnect, the animation runs from PLAN1 to PLAN2 instead.
                changeABAndReconnectProgressAnimation(true)
                viewModelScope.launch {
                    changeA2BAfterDelay(bleDevice)
                }

            }
        }
    }

    private fun changeABAndReconnectProgressAnimation(isChangeAB: Boolean) {
        var progressAnim: ValueAnimator
        if (isChangeAB) {
            progressAnim = ValueAnimator.ofInt(0, OtaConstants.OTA_PLAN1_PROGRESS)
        } else {
            progressAnim = ValueAnimator.ofInt(OtaConstants.OTA_PLAN1_PROGRESS, OtaConstants.OTA_PLAN2_PROGRESS)
        }
        progressAnim.duration = 2000
        progressAnim.addUpdateListener {
            // The animated Int is turned into a string and parsed back to an Int before it is set
            // as progress.
            val value = "" + it.animatedValue.toString()
            val progress = value.toInt()
            changeABAndReconnectSetProgress(progress)
        }
        progressAnim.start()
    }

    private fun otaSetProgress(progress: Int) {
        if(needCalculateProgress){
            // After a switch, firmware progress 0..100 is mapped onto the rest of the bar. For
            // example, progress 50 gives OTA_PLAN2_PROGRESS + 35, with the fraction dropped by
            // toInt.
            otaProgress.value = (OtaConstants.OTA_PLAN2_PROGRESS + progress*0.7).toInt()
        }else{
            otaProgress.value = progress
        }

    }
    private fun changeABAndReconnectSetProgress(progress: Int) {
        otaProgress.value = progress
    }

    /**
     * 校验设备是否是A设备
     */
    private fun isChangeA2B(bleDevice: BleDevice): Boolean {
        // Returns false as soon as any service has the fff1 characteristic. It returns true
        // otherwise, including when the service list is null or empty.
        val servicesList = BleManager.getInstance().getBluetoothGattServices(bleDevice)
        if (servicesList != null && servicesList.isNotEmpty()) {
            for (service in servicesList) {
                val characteristicList = service!!.characteristics
                val characteristicUUIDList = characteristicList.map { it.uuid.toString() }.toList()
                if (characteristicUUIDList.contains("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * A切B
     */
    fun buildChangeAB(): ByteArray {
       return byteArrayOf(0x01)
    }
    fun changeA2B(bleDevice: BleDevice) {
        Log.i(TAG, " START changeA2B")
        val changeAB = buildChangeAB()
        // The one-byte command goes to the 0a08 characteristic of whichever service holds it on
        // this device.
        BleManager.getInstance().write(
            bleDevice,
            OTADeviceConstant.getServiceUUID(
                bleDevice, "00000a08-0000-1000-8000-00805f9b34fb"
            ),
            "00000a08-0000-1000-8000-00805f9b34fb",
            changeAB,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // These flags make the next disconnect in onDisconnect lead to a rescan. They
                    // also make the firmware progress after the reconnect scale from
                    // OTA_PLAN2_PROGRESS.
                    isChangeA2BFlag = true
                    isNeedReConnect = true
                    needCalculateProgress = true
                    BleManager.getInstance().cancelScan()
                    Log.d(TAG, "changeA2B: ")
                }

                override fun onWriteFailure(exception: BleException) {
                    Log.d(TAG, "onWriteFailure")
                    // Only a pending switch is marked FAILED. Other states are left unchanged.
                    if(otaStatus.value == OtaStatus.CHANGE_A_TO_B){
                        otaStatus.value = OtaStatus.FAILED
                    }
                    addProductOtaUpgradeLog("0","1","Device has switched to upgrade state",
                        "${bleDevice.mac},3.3.1,${comeFrom}")
                }
            })
    }

    /**
     * ota record
     */
    fun addProductOtaUpgradeLog(method:String,status:String,statusDescribe:String,remark: String): Job {
        // Runs in GlobalScope, so the upload can finish after the ViewModel is cleared. The fields
        // are read when the coroutine runs, not when the call is made. Missing values are sent as
        // the text "null".
        return GlobalScope.launch {
            val modelVersion = ApiConstans.VERSION_NAME
            val timestamp = System.currentTimeMillis().toString()
            val localMachineMac = connectedDevice?.name ?: "null"
            val otaDeviceMac = connectedDevice?.mac ?: "null"
            val targetOtaVersion = newVersion ?: "null"
            val currentFirmwareVersion = oldVersion ?: "null"
            val brandModel = getDeviceBrand() + getSystemModel()
            val systemVersion = getSystemVersion()
            val productType = mDevice?.osProductId ?: "null"
            val serialNumber = mDevice?.serialNumber ?: "null"
            val userId = userRepository.getUser()?.uuid ?: "null"
            val item = RequestOtaUpgradeLogModelItem(
                "dorrefen_app_global",
                modelVersion,
                timestamp,
                localMachineMac,
                otaDeviceMac,
                method,
                targetOtaVersion,
                currentFirmwareVersion,
                brandModel,
                systemVersion,
                productType,
                remark,
                serialNumber,
                status,
                statusDescribe,
                userId
            )
            val params = OtaRecordLogUseCase.Params(item)
            otaRecordLogUseCase(params)

        }
    }
    /**
     * 断开所有链接的设备
     */
    fun disconnectAllDevice() {
        // The scanned list is cleared before the disconnect, and the stored device list after it.
        devicesRepository.clearScannedDevices()
        BleManager.getInstance().disconnectAllDevice()
        devicesRepository.clearAllBleDevices()
    }

    inner class OtaOadListener(val bleDevice: BleDevice) : OADListener {
        val viewModel: OtaViewModel get() = this@OtaViewModel

        override fun runOADSuccess() {
            otaStatus.value = OtaStatus.COMPLETED
            // The cached log now shows the new version. queryFirmwareUpgradeLog on this cached
            // model would therefore see matching versions, and a null target becomes an empty
            // string.
            deviceFirmwareUpgradeLog?.let {
                it.currentFirmwareVersion = it.targetOtaVersion?:""
            }
            showOtaEntrance.value = false
            BleManager.getInstance().removeConnectGattCallback(bleDevice)
            viewModelScope.launch { OtaRunOadSuccessUpdateVersion(this@OtaOadListener)() }
            // The disconnect runs in GlobalScope, so it still happens if the screen closes first.
            GlobalScope.launch { OtaDisconnectAllDeviceAfterDelay(this@OtaOadListener)() }
            addProductOtaUpgradeLog("1","3","upgrade successed", "${bleDevice.mac},3.3.1,${comeFrom}")
        }

        override fun runOADFail(otaHistoryFailureFlag: Boolean) {
            Log.d(TAG, "runOADFail: ${otaStatus.value}")
           // Only a running upgrade becomes FAILED. The persisted tag below changes how
           // startUpdate runs the next attempt.
           if(otaStatus.value == OtaStatus.UPGRADING) {
               otaStatus.value = OtaStatus.FAILED
           }
            PreferencesUtil.saveValue("ota_failed_tag", true)
            needCalculateProgress = false
            addProductOtaUpgradeLog("0","3","Upgrade failed", "failed to write during upgrade,${bleDevice.mac},3.3.1,${comeFrom}")
        }

        override fun onOADProgressRefresh(progress: Int) {
            // Progress reports that arrive after a failure are ignored, so the bar stays where it
            // stopped.
            if(otaStatus.value!=OtaStatus.FAILED){
                otaSetProgress(progress)
            }

        }
    }


    override fun onCleared() {
        super.onCleared()
        // Devices are disconnected only when needDiscountDevice is set. The monitor is always
        // unregistered.
        if(needDiscountDevice){
            disconnectAllDevice()
        }
        unregisterMonitor()
    }
    companion object {
        const val TAG = "OtaViewModel"
        /**
         * This value is shared by every instance, and readBatteryPercentage resets it to 0.
         */
        var BATTERY = 0
        /**
         * These constants are values for comeFrom, which is added to the remark of each upgrade
         * log.
         */
        const val COME_FROM_DEVICE_INFO = "DeviceInfo"
        const val COME_FROM_REMOTE_CONTROL = "RemoteControl"
        const val COME_FROM_FIND_DEVICE = "FindDevice"
        const val COME_FROM_SETTINGS = "Settings"
        const val COME_FROM_REGISTER_DEVICE = "RegisterDevice"
    }
    fun getSystemModel(): String {
        // getDeviceBrand and getSystemModel are joined with no separator to make the brand-model
        // field of the upgrade log.
        return Build.MODEL
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }


}
