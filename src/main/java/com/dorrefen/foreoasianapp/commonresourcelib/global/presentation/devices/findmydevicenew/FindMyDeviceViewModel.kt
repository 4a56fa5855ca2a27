/*
 * Backs a find-my-device screen: it keeps a connection view state, follows the Bluetooth adapter
 * state and connects the chosen device through a use case. It then starts or stops the locate
 * action, either through dedicated use cases or by writing the commands parsed from the screen's
 * action data. Most methods read `device`, so `init` must run first. It also reads usage logs
 * behind a lock and flag shared with `GlobalAllDevicesFragment`, then uploads the stored logs and
 * deletes them once the server accepts them. It can also fetch the firmware version and a single
 * battery reading.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FindMyDeviceEntity
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutines started in `viewModelScope` are cancelled when the ViewModel is cleared;
 * `disconnectDevice` deliberately uses `GlobalScope` instead.
 */
class FindMyDeviceViewModel @Inject constructor(
    private val clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val startFindMyDeviceUseCase: StartFindMyDeviceActionUseCase,
    private val stopFindMyDeviceUseCase: StopFindMyDeviceActionUseCase,
    private val devicesRepository: DevicesRepository,
    private val contentRepository: ContentRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
    private val otaRepository: OtaRepository,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase
) : ViewModel() {

    /**
     * Every update goes through `mutatePost` with a `copy`, so changing one field keeps the other
     * fields of the previous state.
     */
    val viewState = MyMutableLiveData(ConnectionViewState(null, ConnectionState.Disconnected, false, false))
    /**
     * Set to true on the main dispatcher, either when this call skips reading the usage log or
     * when the upload step begins.
     */
    val readUsageLogEvent = SingleLiveEvent<Boolean>()
    val navigateConnectDevicesEvent = MySingleLiveEvent<Unit>()
    val errorMessageEvent = MySingleLiveEvent<String>()
    /**
     * Reading this before `init` throws `UninitializedPropertyAccessException`.
     */
    lateinit var device: Device
    /**
     * When non-null, start and stop send the parsed commands instead of calling the find-my-device
     * use cases.
     */
    var findMyDeviceEntity: FindMyDeviceEntity? = null

    fun init(device: Device, actionType: String?, actionData: String?) {
        this.device = device
        // Any other action type leaves the entity null, so the default use-case path is used.
        this.findMyDeviceEntity = if (actionType == DeviceNavigateUtils.PAGE_FIND_MY_DEVICE_NEW) {
            GsonUtil.jsonToBean(actionData, FindMyDeviceEntity::class.java)
        } else {
            null
        }
        // Clears earlier scan results before the Bluetooth observer starts.
        clearScannedDevicesUseCase()

        observeBluetoothState()
    }

    private fun observeBluetoothState() {
        viewModelScope.launch {
            // This collection runs until `viewModelScope` is cancelled; any state other than `On`
            // sets the Bluetooth-required flag.
            observeBluetoothStateUseCase().collect {
                if (it is BluetoothState.On) {
                    Log.d("viewModel", "showBluetoothRequired = false")
                    viewState.mutatePost {
                        copy(showBluetoothRequired = false)
                    }
                } else {
                    Log.d("viewModel", "showBluetoothRequired = true")
                    viewState.mutatePost {
                        copy(showBluetoothRequired = true)
                    }
                }
            }
        }
    }

    /**
     * Returns the launched `Job`; each connection state reported by the use case is copied into
     * `viewState`.
     */
    fun connectDevice(functionNameKey: String?) = viewModelScope.launch {
        connectDevicesUseCase(
            ConnectDevicesUseCase.Params(
                connectPage = ConnectPage.DevicesIndexSearchPage,
                functionName = functionNameKey,
                device = device,
                connectionStateblock = { connectState ->
                    viewState.mutatePost {
                        copy(connectionState = connectState)
                    }
                },
            )
        )
    }

    suspend fun allFunctions() {
        allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
    }

    suspend fun isActivateStatus(device: Device) = connectDevicesUseCase.isActivateStatus(device)

    suspend fun isOtaStatus(device: Device) = connectDevicesUseCase.inOTAStatus(device)

    fun clearAllBleDevices() = devicesRepository.clearAllBleDevices()

    fun unregisterMonitor() = connectDevicesUseCase.unregisterMonitor()

    /**
     * `GlobalScope` is not cancelled with the ViewModel, so the disconnect can finish after the
     * screen is gone.
     */
    fun disconnectDevice() = GlobalScope.launch {
        connectDevicesUseCase.disconnect()
    }

    /**
     * Sets the same flag as the observer, so the next Bluetooth state emission can overwrite it.
     */
    fun bluetoothEnabled() {
        viewState.mutatePost {
            copy(showBluetoothRequired = false)
        }
    }

    fun bluetoothNotEnabled() {
        viewState.mutatePost {
            copy(showBluetoothRequired = true)
        }
    }

    /**
     * Hides the retry option.
     */
    fun retryScanSelected() {
        viewState.mutatePost {
            copy(showRetryOption = false)
        }
    }

    fun startFindMyAction() = viewModelScope.launch {
        if (findMyDeviceEntity == null) {
            startFindMyDeviceUseCase(
                StartFindMyDeviceActionUseCase.Params(
                    device = device
                )
            )
        } else {
            // `write_method` picks the write kind; commands with any other method, or with a null
            // `uuid` or `cmd`, are skipped. Each element of `start` is written in a separate call,
            // in list order, and the device is looked up again for each element.
            findMyDeviceEntity?.commands?.forEach {
                when {
                    it.write_method == "WRITE" -> {
                        it.uuid?.let { uuid ->
                            it.cmd?.start?.forEach { byte ->
                                devicesRepository.getCommonDevice(device)?.writeDataToDevice(
                                    UUIDUtils.characteristicUuid(uuid),
                                    byte
                                )
                            }
                        }
                    }

                    // Same as the plain write, but uses the write call that also verifies the
                    // data.
                    it.write_method == "VERIFY_WRITE" -> {
                        it.uuid?.let { uuid ->
                            it.cmd?.start?.forEach { byte ->
                                devicesRepository.getCommonDevice(device)
                                    ?.writeDataToDeviceAndVerify(
                                        UUIDUtils.characteristicUuid(uuid),
                                        byte
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only `stopDevice` calls this, and only while the device is connected. A null or empty MAC
     * ends it early without sending anything.
     */
    private fun stopFindMyAction() = viewModelScope.launch {
        if (device.mac.isNullOrEmpty()) {
            return@launch
        }
        if (findMyDeviceEntity == null) {
            stopFindMyDeviceUseCase(StopFindMyDeviceActionUseCase.Params(device = device))
        } else {
            // Mirrors `startFindMyAction`, but sends the `stop` list of each command.
            findMyDeviceEntity?.commands?.forEach {
                when {
                    it.write_method == "WRITE" -> {
                        it.uuid?.let { uuid ->
                            it.cmd?.stop?.forEach { byte ->
                                devicesRepository.getCommonDevice(device)?.writeDataToDevice(
                                    UUIDUtils.characteristicUuid(uuid),
                                    byte
                                )
                            }
                        }
                    }

                    it.write_method == "VERIFY_WRITE" -> {
                        it.uuid?.let { uuid ->
                            it.cmd?.stop?.forEach { byte ->
                                devicesRepository.getCommonDevice(device)
                                    ?.writeDataToDeviceAndVerify(
                                        UUIDUtils.characteristicUuid(uuid),
                                        byte
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The lock makes checking and clearing the shared flag one step, so among concurrent callers
     * only one starts a read. Everyone else only fires `readUsageLogEvent`. The flag is cleared
     * here and is not set back, so later calls take the event-only branch until other code resets
     * it. The `Job` of whichever branch ran is returned.
     */
    fun readUsageLog(device: Device, isPost: Boolean): Job = synchronized(GlobalAllDevicesFragment.usageLogLock) {
        if (GlobalAllDevicesFragment.isReadUsageLog) {
            GlobalAllDevicesFragment.isReadUsageLog = false
            viewModelScope.launch {
                // After the read, the use case calls back into `postUsageLog` to upload what is
                // stored.
                readUsageLogUseCase(ReadUsageLogUseCase.Params(device, isPost) {
                    postUsageLog()
                })
            }
        } else viewModelScope.launch(Dispatchers.Main) {
            readUsageLogEvent.value = true
        }
    }

    /**
     * Runs on IO because it reads the stored log list and then makes the upload call.
     */
    private fun postUsageLog() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = contentRepository.getLogList()
            // The event fires before the emptiness check, so the UI is told the read finished even
            // when there is nothing to upload.
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.value = true
            }
            if (list.isEmpty()) return@launch
            val result = postUsageLogUseCase(PostUsageLogUseCase.Params(UsageLogBean(list)))
            // Logs are deleted only when the result is `Success` and its payload reports success;
            // otherwise they stay stored.
            if (result is Result.Success) {
                if (result.data.success) {
                    contentRepository.deleteAllUsageLog()
                }
            }
        }
    }

    /**
     * Order: stop the monitor, cancel a running scan, then send the stop commands only if
     * BleManager still reports the device as connected.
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

    /**
     * Disconnects every BLE device BleManager holds, not just `device`.
     */
    fun disConnectAllDevices() = BleManager.getInstance().disconnectAllDevice()

    /**
     * Writes the command string to the `fff2` characteristic and then reads from the device.
     * Returns null when the repository has no common device for `device`.
     */
    suspend fun readTreatment(): BaseResult<ByteArray>?{
        return devicesRepository.getCommonDevice(device)
            ?.readDataWhitWriteFirstFromDevice(
                UUIDUtils.characteristicUuid("fff2"),
                "0B93")
    }

    /**
     * `block` gets null if the version read fails. It gets the version with a null battery when no
     * service holds the battery characteristic. Otherwise it gets the version with the first
     * battery value notified.
     */
    fun checkDeviceFirmwareVersionAndBatteryLevel(
        device: Device,
        block: (softVersion: Pair<String, String?>?) -> Unit
    ) {
        viewModelScope.launch {
            devicesRepository.readSoftVersion(device = device, callback = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    val softVersion = String(data)
                    // UFO devices report battery on `0a00`; other devices use `2a19`, the standard
                    // Bluetooth battery level characteristic.
                    val manufacturerCharacteristic = if (device.isUFO()) "0a00" else "2a19"
                    val serviceUuid = BaseDevice.getServiceUUID(
                        devicesRepository.getBleDevice(device)?.bleDevice,
                        UUIDUtils.characteristicUuid(manufacturerCharacteristic).toString()
                    )
                    // Notifications are enabled only when a service holding that characteristic
                    // was found on the BLE device.
                    if (serviceUuid?.isNotBlank() == true) {
                        var batteryValue: String? = null
                        // Resets the shared battery value so a stale reading is not used before
                        // the first notification arrives.
                        GlobalOtaViewModel.BATTERY = 0
                        devicesRepository.notifyBatteryInfo(
                            device,
                            manufacturerCharacteristic
                        ) { battery ->
                            if (batteryValue.isNullOrEmpty()) {
                                GlobalOtaViewModel.BATTERY = Utils.hex2Decimal(battery)
                                batteryValue = battery
                                block.invoke(Pair(softVersion, batteryValue))

                                devicesRepository.stopNotifyBatteryInfo(
                                    device,
                                    manufacturerCharacteristic
                                )
                            }
                        }
                    } else {
                        // No matching service, so the version is reported without a battery value.
                        block.invoke(Pair(softVersion, null))
                    }
                }

                // A failed version read reports null and skips the battery step entirely.
                override fun onReadFailure(exception: BleException) {
                    block.invoke(null)
                }
            })
        }
    }

    /**
     * Looks up the stored firmware upgrade log for this MAC; null when the repository returns
     * none.
     */
    suspend fun getDeviceFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog? {
        return otaRepository.queryFirmwareUpgradeLog(mac)
    }

    /**
     * Null when there is no common device for `device` or it has no software revision value.
     */
    fun readSoftwareVersion(device: Device): String? {
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

}
