/*
 * Backs a find-my-device screen for one Device, which `init` must set first because `device` is
 * lateinit and most methods read it. It connects through the connection use cases and mirrors
 * every reported ConnectionState into `viewState` through `mutatePost`. It also starts and stops
 * the device's find mode, reads and uploads usage logs, reads firmware version and battery level
 * over BLE, and chooses how to close the device from its type and software revision. Some jobs run
 * in GlobalScope so they continue after the ViewModel is cleared, while others run in
 * viewModelScope. Usage-log reads are gated by a lock and flag on GlobalAllDevicesFragment, and
 * battery level is published through a static on GlobalOtaViewModel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.Result
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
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

class GlobalFindMyDeviceViewModel @Inject constructor(
    private val clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val startFindMyDeviceActionUseCase: StartFindMyDeviceActionUseCase,
    private val stopFindMyDeviceActionUseCase: StopFindMyDeviceActionUseCase,
    internal val devicesRepository: DevicesRepository,
    private val otaRepository: OtaRepository,
    private val contentRepository: ContentRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase
) : ViewModel() {

    /**
     * Starts as Disconnected with both flags false, so the first `connectDevice` call normally
     * goes on to connect; updates copy the current state, so fields not named in a `copy` keep
     * their values.
     */
    val viewState = MutableLiveData(ConnectionViewState(null, ConnectionState.Disconnected, false, false))

    // Event fires when the screen should navigate to the connect devices screen
    val navigateConnectDevicesEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Reading this before `init` throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    // 固件版本在此列表里面，则走关闭设备接口
    private val closeSoftwareVersionList = listOf("BEAR_MINI F.REV.H", "BEAR F.REV.G")

    fun init(device: Device) {
        this.device = device
    }

    fun initBluetoothScanning() {
        clearScannedDevicesUseCase()
    }

    /**
     * Registers the state monitor before checking the state, so changes made by the connect
     * attempt are also reflected in `viewState`.
     */
    fun connectDevice(functionNameKey: String?) = viewModelScope.launch {
        /**
         * Observe device connection state while this screen is in view
         */
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { connectionState ->
            viewState.mutatePost { copy(connectionState = connectionState) }
        })

        // A null or Connected state skips connecting; any other state, including the initial
        // Disconnected, starts a connection tagged with DevicesIndexSearchPage and the given
        // function name.
        when (viewState.value?.connectionState) {
            null, is ConnectionState.Connected -> {
                // Do nothing. Allow the Activity to decide what to do
            }

            else -> connectDevicesUseCase(
                ConnectDevicesUseCase.Params(
                    connectPage = ConnectPage.DevicesIndexSearchPage,
                    functionName = functionNameKey,
                    device = device,
                    connectionStateblock = { connectionState ->
                        viewState.mutatePost {
                            copy(connectionState = connectionState)
                        }
                    }
                )
            )
        }
    }

    /**
     * Both callbacks are released so that neither keeps posting into `viewState` after the screen
     * stops observing.
     */
    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Runs in GlobalScope on IO, so the disconnect still completes if the ViewModel is cleared
     * right after the call.
     */
    fun disconnectDevice() = GlobalScope.launch(Dispatchers.IO) {
        connectDevicesUseCase.disconnect()
    }

    fun retryScanSelected() {
        // Only hides the retry option; starting the scan again is left to the caller.
        viewState.mutatePost { copy(showRetryOption = false) }
    }

    // 判断设备是否还在激活流程中
    suspend fun isActivateStatus(device: Device): Boolean =
        connectDevicesUseCase.isActivateStatus(device) == true

    // 判断设备是否在OTA升级流程中
    suspend fun inOTAStatus(device: Device): Boolean = connectDevicesUseCase.inOTAStatus(device) == true


    // 开启设备查找模式
    fun startFindMyAction() = viewModelScope.launch {
        // Runs in viewModelScope, so a start request still pending is cancelled when the ViewModel
        // is cleared.
        startFindMyDeviceActionUseCase(StartFindMyDeviceActionUseCase.Params(device))
    }

    // 结束时，关闭设备查找模式
    fun stopFindMyAction() = GlobalScope.launch {
        // Uses GlobalScope so the stop request still reaches the device when the screen is
        // closing, and it is skipped when the MAC is null or empty.
        if (!device.mac.isNullOrEmpty()) {
            stopFindMyDeviceActionUseCase(StopFindMyDeviceActionUseCase.Params(device))
        }
    }

    /**
     * The flag is checked and cleared under the shared lock, so only one caller starts a read
     * until something else sets the flag again; the result is the launched Job in one branch and
     * the Log.d return value in the other, which is why the type is Any.
     */
    fun readUsageLog(device: Device): Any =
        synchronized(GlobalAllDevicesFragment.usageLogLock) {
            if (GlobalAllDevicesFragment.isReadUsageLog) {
                Log.d("TAG", "readUsageLog: true")
                GlobalAllDevicesFragment.isReadUsageLog = false
                viewModelScope.launch {
                    // The read is told not to post by itself and instead calls back into
                    // `postUsageLog` once it has finished.
                    readUsageLogUseCase(
                        ReadUsageLogUseCase.Params(
                            device = device,
                            isPostUsageLog = false,
                            readUsageLog = { postUsageLog() })
                    )
                }
            } else {
                Log.d("TAG", "readUsageLog: false")
            }
        }


    /**
     * 上传使用日志
     */
    fun postUsageLog() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = contentRepository.getLogList()
            // An empty local log list sends no request at all.
            if (list.isEmpty()) {
                return@launch
            }
            val result = postUsageLogUseCase(PostUsageLogUseCase.Params(UsageLogBean(list)))
            if (result is Result.Success) {
                // Local logs are deleted only when the call returns Result.Success and the
                // server's `success` flag is true; otherwise they stay stored for the next upload.
                if (result.data.success) {
                    contentRepository.deleteAllUsageLog()
                }
            }
        }
    }

    fun disConnectAllDevices() {
        // Disconnects every device held by FastBle's BleManager, not only `device`.
        BleManager.getInstance().disconnectAllDevice()
    }

    // 清除所有设备的数据
    fun clearAllBleDevices() {
        devicesRepository.clearAllBleDevices()
    }

    /**
     * Always runs `updateCall` and then refreshes the firmware version; `normalCall` is never
     * invoked.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isShowUpdateAppWhitDeviceVersion(updateCall: () -> Unit, normalCall: () -> Unit) =
        viewModelScope.launch { updateCall(); updateDeviceVersion(device); }

    /**
     * Always runs `normalCall`; `chargingCall` is never invoked.
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkDeviceChargingState(chargingCall: () -> Unit, normalCall: () -> Unit) {
        viewModelScope.launch {
            normalCall()
        }
    }

    private fun updateDeviceVersion(device: Device) {
        // Writes the freshly read version into the passed Device object itself and then broadcasts
        // it on CommonRxBus as a request to update the version by serial number.
        GlobalScope.launch(Dispatchers.IO) {
            val firmwareVersion = devicesRepository.getDeviceVersion(device)
            device.firmware = firmwareVersion

            CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, device))
        }
    }

    /**
     * `block` receives null when the version read fails, (version, null) when no battery service
     * is found, and (version, batteryHex) on the first battery notification.
     */
    fun checkDeviceFirmwareVersionAndBatteryLevel(
        device: Device,
        block: (Pair<String, String?>?) -> Unit
    ) {
        viewModelScope.launch {
            devicesRepository.readSoftVersion(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    // Decodes the bytes with the platform default charset, which is UTF-8 on
                    // Android.
                    val firmwareVersion = String(data)
                    // 获取设备的信息，判断是否支持电量功能
                    val charUUID = if (device.isUFO()) "0a00" else "2a19"
                    val serviceUuid = BaseDevice.getServiceUUID(
                        devicesRepository.getBleDevice(device)?.bleDevice,
                        UUIDUtils.characteristicUuid(charUUID).toString()
                    )
                    // No service exposing that characteristic means the device has no readable
                    // battery, so only the version is reported.
                    if (serviceUuid.isNullOrBlank()) {
                        block(Pair(firmwareVersion, null))
                        return
                    }
                    var batteryVal: String? = null
                    // Reset before subscribing so other readers do not see a stale level from an
                    // earlier device.
                    GlobalOtaViewModel.BATTERY = 0
                    devicesRepository.notifyBatteryInfo(device, charUUID) {
                        // Only the first non-empty notification is reported; it also stops
                        // notifications, and any notifications arriving before the stop takes
                        // effect are ignored.
                        if (batteryVal.isNullOrEmpty()) {
                            GlobalOtaViewModel.BATTERY = Utils.hex2Decimal(it)
                            batteryVal = it
                            block(Pair(firmwareVersion, batteryVal))
                            devicesRepository.stopNotifyBatteryInfo(device, charUUID)
                        }
                    }
                }

                override fun onReadFailure(exception: BleException) {
                    block(null)
                }
            })
        }
    }

    suspend fun getDeviceFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog? =
        otaRepository.queryFirmwareUpgradeLog(mac)


    // 关闭设备，本质上是关闭设备的遥控器模式
    fun closeDevice() {
        when (device.deviceType) {
            DeviceType.Bear, DeviceType.BearMini -> {
                // Spaces are removed and the text is lowercased on both sides, so "Bear F.Rev.G"
                // becomes "bearf.rev.g" and matches "BEAR F.REV.G", which turns remote control
                // off; "Bear Mini F.Rev.H" becomes "bearminif.rev.h", does not match
                // "bear_minif.rev.h", and falls through to `stopFindMyAction`.
                val softwareVersion = readSoftwareVersion()?.replace(" ", "")?.lowercase()

                closeSoftwareVersionList.find {
                    it.replace(" ", "").lowercase() == softwareVersion
                }?.let {
                    devicesRepository.openOrCloseRemoteControl(device, false)
                } ?: stopFindMyAction()
            }
            else -> {
                stopFindMyAction()
            }
        }
    }

    /**
     * Returns null when the repository has no common device for `device` or that device has no
     * software revision, and `closeDevice` then treats it as a non-match.
     */
    fun readSoftwareVersion(): String? =
        devicesRepository.getCommonDevice(device)?.softwareRevision?.value
}
