/*
 * Drives the find-my-device screen for one device: `init` stores the device, optionally parses a
 * command set from the action data, clears scanned devices and starts mirroring Bluetooth on/off
 * into `viewState`. Starting and stopping the action either delegates to the start/stop use cases,
 * when no command set was parsed, or writes the set's per-characteristic strings with plain or
 * verified writes. Other methods run connection, charging, version and battery reads through BLE
 * callbacks, and a usage-log read/upload gated by a flag and lock shared with
 * `GlobalAllDevicesFragment`. Because `device` is lateinit, `init` must run before any method that
 * uses it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FindMyDeviceEntity
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FindMyDeviceViewModel @Inject constructor(
    private val clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val startFindMyDeviceUseCase: StartFindMyDeviceActionUseCase,
    private val stopFindMyDeviceUseCase: StopFindMyDeviceActionUseCase,
    private val devicesRepository: DevicesRepository,
    private val faqDevicesRepository: FaqRepository,
    private val contentRepository: ContentRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
    private val otaRepository: OtaRepository,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase
) : ViewModel() {
    /**
     * Changed only through `mutatePost`, by the Bluetooth observer, the connection callback and
     * the button handlers; each copies the previous state with one field replaced.
     */
    val viewState = MyMutableLiveData(ConnectionViewState(null, ConnectionState.Disconnected, false, false))
    /**
     * Reading this before `init` assigns it throws `UninitializedPropertyAccessException`.
     */
    lateinit var device: Device
    /**
     * Null makes `startFindMyAction` and `stopFindMyAction` fall back to the start/stop use cases
     * instead of the command list.
     */
    var findMyDeviceEntity: FindMyDeviceEntity? = null
    /**
     * Set to true on the main thread once the usage-log flow has fetched logs or has been skipped
     * because another caller already claimed it.
     */
    val readUsageLogEvent = SingleLiveEvent<Boolean>()

    val navigateConnectDevicesEvent = MySingleLiveEvent<Unit>()
    val errorMessageEvent = MySingleLiveEvent<String>()

    fun init(device: Device, actionType: String?, actionData: String?) {
        this.device = device
        // Parsed only for the two find-my-device action types; any other value, including a null
        // `actionType`, leaves the entity null.
        findMyDeviceEntity =
            if (DeviceNavigateUtils.PAGE_FAQ_FIND_MY_DEVICE_NEW == actionType || DeviceNavigateUtils.PAGE_FIND_MY_DEVICE_NEW == actionType) {
                GsonUtil.jsonToBean(actionData, FindMyDeviceEntity::class.java)
            } else {
                null
            }
        // Scanned devices are cleared before observation begins.
        clearScannedDevicesUseCase()
        observeBluetoothState()
    }

    private fun observeBluetoothState() {
        viewModelScope.launch {
            // Collection lasts until `viewModelScope` is cancelled; every state other than `On`
            // shows the Bluetooth-required prompt.
            observeBluetoothStateUseCase().collect { bluetoothState ->
                if (bluetoothState is BluetoothState.On) {
                    Log.d("viewModel", "showBluetoothRequired = false")
                    viewState.mutatePost{ copy(showBluetoothRequired = false)}
                } else {
                    Log.d("viewModel", "showBluetoothRequired = true")
                    viewState.mutatePost{ copy(showBluetoothRequired = true)}
                }
            }
        }
    }

    /**
     * Returns the launched Job; the use case reports each connection state through the lambda,
     * which posts it into `viewState`.
     */
    fun connectDevice(functionNameKey: String?) = viewModelScope.launch {
        connectDevicesUseCase(
            ConnectDevicesUseCase.Params(
                ConnectPage.DevicesIndexSearchPage,
                functionNameKey,
                device,
            ) { state: ConnectionState ->
                viewState.mutatePost { copy(connectionState = state) }
            }
        )
    }

    suspend fun allFunctions( ) {
        allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
    }

    suspend  fun isActivateStatus(device: Device): Boolean? {
       return  connectDevicesUseCase.isActivateStatus(device)
    }

    suspend fun isOtaStatus(device: Device): Boolean?{
      return connectDevicesUseCase.isOtaStatus(device)
    }

    fun clearAllBleDevices() {
        devicesRepository.clearAllBleDevices()
    }

    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }

    /**
     * Runs in `GlobalScope`, outside `viewModelScope`, so clearing the ViewModel does not cancel
     * the disconnect.
     */
    fun disconnectDevice() = GlobalScope.launch {
        connectDevicesUseCase.disconnect()
    }

    fun bluetoothEnabled() {
        viewState.mutatePost { copy(showBluetoothRequired = false) }
    }

    fun bluetoothNotEnabled() {
        viewState.mutatePost { copy(showBluetoothRequired = true) }
    }

    fun retryScanSelected() {
        viewState.mutatePost { copy(showRetryOption = false) }
    }

    /**
     * Sends the find-my-device start commands to the device.
     */
    fun startFindMyAction() = viewModelScope.launch {
        // Without a parsed entity, the default start use case runs and the FAQ2 all-functions-off
        // step is skipped.
        if (findMyDeviceEntity == null) {
            startFindMyDeviceUseCase(StartFindMyDeviceActionUseCase.Params(device))
            return@launch
        }
        // `allFunctions` suspends, so for FAQ2 devices the off command finishes before any start
        // string is written.
        if (device.isFAQ2Series()) {
            allFunctions()
        }
        val commands = findMyDeviceEntity?.commands ?: return@launch
        // Commands run in list order, and each command's start strings are written in order. A
        // `write_method` other than WRITE or VERIFY_WRITE is ignored. A missing uuid, cmd or start
        // list skips only that command.
        for (command in commands) {
            if ("WRITE" == command.write_method) {
                val uuid = command.uuid ?: continue
                val cmd = command.cmd ?: continue
                val start = cmd.start ?: continue
                for (s in start) {
                    // The common device is looked up again for every string; if it is null, that
                    // write is silently skipped.
                    val commonDevice: CommonDevice? = devicesRepository.getCommonDevice(device)
                    commonDevice?.writeDataToDevice(
                        UUIDUtils.characteristicUuid(uuid),
                        s
                    )
                }
            } else if ("VERIFY_WRITE" == command.write_method) {
                val uuid = command.uuid ?: continue
                val cmd = command.cmd ?: continue
                val start = cmd.start ?: continue
                for (s in start) {
                    val commonDevice: CommonDevice? = devicesRepository.getCommonDevice(device)
                    // Same flow as the WRITE branch, but each string goes through the verifying
                    // write.
                    commonDevice?.writeDataToDeviceAndVerify(UUIDUtils.characteristicUuid(uuid), s)
                }
            }
        }
    }

    /**
     * Sends the find-my-device stop commands to the device.
     */
    private fun stopFindMyAction() = viewModelScope.launch {
        // A null or empty MAC means no stop command is sent at all.
        if (device.mac == null || device.mac!!.length <= 0) {
            return@launch
        }
        if (findMyDeviceEntity == null) {
            stopFindMyDeviceUseCase(StopFindMyDeviceActionUseCase.Params(device))
            return@launch
        }
        val commands = findMyDeviceEntity?.commands
        if (commands == null) {
            return@launch
        }
        // Mirrors the start loop using each command's `stop` strings, with the same skipping rules
        // for missing fields, unknown methods and a null common device.
        for (command in commands) {
            if ("WRITE" == command.write_method) {
                val uuid = command.uuid ?: continue
                val cmd = command.cmd ?: continue
                val stop = cmd.stop ?: continue
                for (s in stop) {
                    val commonDevice: CommonDevice? = devicesRepository.getCommonDevice(device)
                    commonDevice?.let {
                        it.writeDataToDevice(
                            UUIDUtils.characteristicUuid(uuid),
                            s
                        )
                    }
                }
            } else if ("VERIFY_WRITE" == command.write_method) {
                val uuid = command.uuid ?: continue
                val cmd = command.cmd ?: continue
                val stop = cmd.stop ?: continue
                for (s in stop) {
                    val commonDevice: CommonDevice? = devicesRepository.getCommonDevice(device)
                    commonDevice?.writeDataToDeviceAndVerify(
                        UUIDUtils.characteristicUuid(uuid),
                        s
                    )
                }
            }
        }
    }

    /**
     * The lock makes the check-and-clear of the shared flag atomic, so only the first caller after
     * the flag is set reads the log; other callers just fire `readUsageLogEvent`. The lock is
     * released once the coroutine is launched, not when the read finishes.
     */
    fun readUsageLog(device: Device, isPost: Boolean) = synchronized(GlobalAllDevicesFragment.faqUsageLogLock) {
            if (GlobalAllDevicesFragment.isReadFAQUsageLog) {
                GlobalAllDevicesFragment.isReadFAQUsageLog = false
                viewModelScope.launch {
                    readUsageLogUseCase(
                        ReadUsageLogUseCase.Params(
                            device, isPost,
                            readUsageLog = {
                                postUsageLog()
                            })
                    )
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    readUsageLogEvent.value = true
                }
            }
        }

    private fun postUsageLog() {
        // The log list is fetched on IO. The UI event is fired before the upload, so observers are
        // not held up by the network call.
        viewModelScope.launch(Dispatchers.IO) {
            val logBeanList = contentRepository.getLogList()
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.value = true
            }
            // An empty list fires the event but posts nothing.
            if (logBeanList.isEmpty()) {
                return@launch
            }
            val result =
                postUsageLogUseCase(PostUsageLogUseCase.Params(UsageLogBean(logBeanList)))
            // Stored logs are deleted only when the call succeeds and its payload reports success;
            // any other outcome keeps them stored.
            if (result is Result.Success) {
                if (result.data.success) {
                    contentRepository.deleteAllUsageLog()
                }
            }
        }
    }


    /**
     * Order matters here: unregister the monitor, cancel any active scan, then send stop commands
     * only if BleManager still reports the MAC as connected.
     */
    fun stopDevice() {
        unregisterMonitor()
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        if (BleManager.getInstance().isConnected(device.mac)) {
            stopFindMyAction()
        }
    }

    fun isShowUpdateAppWhitDeviceVersion(updateCall: () -> Unit, normalCall: () -> Unit) =
        viewModelScope.launch {
            // A failed read goes on like a successful one.
            devicesRepository.readSoftVersion(device, object : BleReadCallback() {
                // Success and failure both lead to `normalCall`, so the read result never chooses
                // a branch.
                override fun onReadSuccess(data: ByteArray?) {
                    normalCall()
                }

                override fun onReadFailure(exception: BleException?) {
                    normalCall()
                }
            })
        }

    private fun updateDeviceVersion(device: Device) {
        // Runs on IO in `GlobalScope`; it overwrites `firmware` on the passed device, then
        // broadcasts that device on the Rx bus.
        GlobalScope.launch(Dispatchers.IO) {
            device.firmware = devicesRepository.getDeviceVersion(device)
            CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, device))
        }
    }

    /**
     * Reads the charging state of FAQ 1 series devices; other devices go straight to normalCall.
     * */
    fun checkDeviceChargingState(chargingCall: () -> Unit, normalCall: () -> Unit) {
        // For FAQ1 devices the callbacks run from the repository's read; every other device gets
        // `normalCall` at once.
        if (device.isFAQ1Series()) {
            viewModelScope.launch {
                faqDevicesRepository.readDeviceChargingState(device, object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        if (data != null) {
                            // Only the last byte decides the result: [0x00, 0x01] calls
                            // `chargingCall`, while [0x01, 0x00] calls `normalCall`.
                            if (data[data.lastIndex].toInt() == 1) {
                                chargingCall()
                            } else {
                                normalCall()
                            }
                        } else {
                            // A null payload counts as charging, whereas a failed read counts as
                            // normal.
                            chargingCall()
                        }
                    }

                    override fun onReadFailure(exception: BleException?) {
                        normalCall()
                    }
                })
            }
        } else {
            normalCall()
        }
    }

    fun disConnectAllDevices() {
        BleManager.getInstance().disconnectAllDevice()
    }

    suspend fun readFaq23Treatment(): BaseResult<ByteArray>? {
        // Writes the given hex string to characteristic fff2 before reading. Returns null when the
        // repository has no common device for `device`.
        return devicesRepository.getCommonDevice(device)?.readDataWhitWriteFirstFromDevice(
            UUIDUtils.characteristicUuid("fff2"), "0B93"
        )
    }

    fun checkDeviceFirmwareVersionAndBatteryLevel(
        device: Device,
        block: (Pair<String, String?>?) -> Unit
    ) {
        viewModelScope.launch {
            devicesRepository.readSoftVersion(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    // The version bytes are decoded as text using the platform default charset.
                    val version = String(data)
                    // UFO devices use "0a00"; other devices use 2a19, the standard Bluetooth
                    // battery-level characteristic.
                    val batteryUUID = if (device.isUFO()) "0a00" else "2a19"
                    val hasKey = BaseDevice.getServiceUUID(
                        devicesRepository.getBleDevice(device)?.bleDevice,
                        UUIDUtils.characteristicUuid(batteryUUID).toString()
                    )

                    // If the device's services lack the battery characteristic, `block` gets the
                    // version with a null battery value and no notification is started.
                    if (hasKey.isNullOrBlank()) {
                        block(Pair(version, null))
                    } else {
                        var batteryValue: String? = null
                        // The shared static value is reset before notifications start, so it stays
                        // 0 until the first notification arrives.
                        GlobalOtaViewModel.BATTERY = 0
                        devicesRepository.notifyBatteryInfo(
                            device,
                            batteryUUID
                        ) {
                            // Only the first notification is used: once `batteryValue` is set,
                            // later ones are ignored, and notification is stopped right after
                            // `block` runs. If no notification arrives, `block` is never called
                            // for this read.
                            if (batteryValue.isNullOrEmpty()) {
                                GlobalOtaViewModel.BATTERY = Utils.hex2Decimal(it)
                                batteryValue = it
                                block(
                                    Pair(version, batteryValue)
                                )
                                devicesRepository.stopNotifyBatteryInfo(device, batteryUUID)
                            }
                        }
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    // A null argument means the version read failed, unlike `Pair(version, null)`,
                    // which means no battery characteristic was found.
                    block(null)
                }
            })
        }
    }

    /**
     * Looks up the OTA firmware upgrade log for the given MAC through `otaRepository`.
     */
    suspend fun getDeviceFirmwareUpgradeLog(mac:String) = otaRepository.queryFirmwareUpgradeLog(mac)

    /**
     * Null when the repository has no common device or the software revision holds no value; no
     * BLE read is issued here.
     */
    fun readSoftwareVersion(
        device: Device
    ): String? = devicesRepository.getCommonDevice(device)?.softwareRevision?.value
}
