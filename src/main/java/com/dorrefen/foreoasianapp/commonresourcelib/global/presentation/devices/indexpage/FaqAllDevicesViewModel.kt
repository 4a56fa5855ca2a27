/*
 * Holds the Bluetooth device actions for the device index page and sends their results back as
 * LiveData values or caller-supplied callbacks. Connecting, activation and OTA checks are handed
 * to ConnectDevicesUseCase. Usage logs are read through ReadUsageLogUseCase, which calls back into
 * postUsageLog to upload and then clear the stored logs. A lock and a flag shared with
 * GlobalAllDevicesFragment let only one log read start until that flag is set again. The version,
 * charging and battery reads use FastBle read callbacks from the repositories, and the battery
 * read also writes into the static GlobalOtaViewModel.BATTERY.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.Result
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FaqAllDevicesViewModel @Inject constructor(
    private val faqDevicesRepository: FaqRepository,
    private val devicesRepository: DevicesRepository,
    private val contentRepository: ContentRepository,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
    private val otaRepository: OtaRepository,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase

) : ViewModel() {
    /**
     * FAQ的設備狀態 livedata
     */
    val deviceConnectStateLiveData = MyMutableLiveData<ConnectionState>()

    /**
     * 讀取日誌
     */
    val readUsageLogEvent = MyMutableLiveData<Boolean>()

    /**
     * 讀取日誌 不往伺服器做上傳
     */
    fun readUsageLogNotPost(device: Device) {
        // The outer coroutine only calls readUsageLog, which starts its own coroutine and returns
        // right away, so this job finishes almost at once.
        viewModelScope.launch {
            readUsageLog(device, false)
        }
    }

    /**
     * 讀取日誌
     */
    fun readUsageLog(device: Device, isPost: Boolean): Job =
        synchronized(GlobalAllDevicesFragment.faqUsageLogLock) {
            // The shared flag acts as a one-shot gate under the lock: the first caller clears it
            // and starts the read, and later callers only get readUsageLogEvent until something
            // sets the flag to true again.
            if (GlobalAllDevicesFragment.isReadFAQUsageLog) {
                GlobalAllDevicesFragment.isReadFAQUsageLog = false
                // 執行掃描日誌
                viewModelScope.launch {
                    // The use case gets postUsageLog as its completion callback, so stored logs
                    // are uploaded only after a read that actually ran.
                    readUsageLogUseCase.invoke(ReadUsageLogUseCase.Params(device, isPost) {
                        postUsageLog()
                    })
                }
            } else {
                // No read runs on this branch, but observers still get true, so the page is not
                // left waiting for a read that will not happen.
                viewModelScope.launch(Dispatchers.Main) {
                    readUsageLogEvent.postValue(true)
                }
            }
        }

    /**
     * 上傳日誌
     */
    private fun postUsageLog() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = contentRepository.getLogList()
            // readUsageLogEvent is posted before the upload and even when the list is empty, so
            // observers are not told whether the upload succeeded.
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.postValue(true)
            }
            if (list.isEmpty()) return@launch
            val result = postUsageLogUseCase.invoke(
                PostUsageLogUseCase.Params(
                    UsageLogBean(
                        list
                    )
                )
            )
            // Local logs are deleted only if the call returns Result.Success and the response's
            // own success field is true. Otherwise they stay stored for a later upload.
            if (result is Result.Success && result.data.success) {
                // usage logs uploaded successfully, now delete local logs
                contentRepository.deleteAllUsageLog()
            }
        }
    }

    /**
     * 连接device
     */
    fun connectDevice(functionNameKey: String?, device: Device) =
        viewModelScope.launch {
            connectDevicesUseCase.invoke(
                ConnectDevicesUseCase.Params(
                    ConnectPage.DevicesIndexSearchPage,
                    functionNameKey,
                    device
                ) {
                    // Each connection state the use case reports is forwarded to the page through
                    // deviceConnectStateLiveData.
                    deviceConnectStateLiveData.postValue(it)
                })
            // Keeps the returned Job active for 30 seconds after the connect call returns, so
            // callers holding the Job see it running for at least that long.
            delay(30000.milliseconds)
        }

    /**
     * Delegates to the use case, which owns the connection monitor that connectDevice sets up.
     */
    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }

    fun cancelConnecting() = connectDevicesUseCase.cancelConnecting()
    fun isConnecting() = connectDevicesUseCase.isConnecting()
    suspend fun isActivateStatus(device: Device) = connectDevicesUseCase.isActivateStatus(device)
    suspend fun isOtaStatus(device: Device) = connectDevicesUseCase.isOtaStatus(device)

    /**
     * 清除device的bleDevice
     */
    fun clearAllBleDevices() {
        devicesRepository.clearAllBleDevices()
    }

    /**
     * 讀版本
     */
    fun isShowUpdateAppWhitDeviceVersion(
        device: Device, updateCall: () -> Unit, normalCall: () -> Unit
    ) = viewModelScope.launch {
        // Both the success and the failure path of the version read end in normalCall, and the
        // bytes that were read are not inspected.
        devicesRepository.readSoftVersion(device, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                normalCall()
            }

            override fun onReadFailure(exception: BleException?) {
                normalCall()
            }
        })
    }

    private fun updateDeviceVersion(device: Device) {
        GlobalScope.launch(Dispatchers.IO) {
            device.firmware = faqDevicesRepository.getDeviceVersion(device)
            // 刷新设备信息
            CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, device))
        }
    }

    /**
     * 如果为faq1 series
     * 充电中调用chargingCall，否则调用normalCall
     *
     */
    fun checkDeviceChargingState(
        device: Device, chargingCall: () -> Unit, normalCall: () -> Unit
    ) {
        // Only FAQ1-series devices are asked for their charging state. Every other device goes
        // straight to normalCall.
        if (device.isFAQ1Series()) {
            viewModelScope.launch {
                faqDevicesRepository.readDeviceChargingState(device, object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray?) {
                        if (data != null) {
                            // Only the last byte of the reply counts. For example, a reply of
                            // [0x00, 0x01] means charging, while [0x01, 0x00] or an empty reply
                            // does not.
                            val binaryString = data[data.lastIndex]
                            if (binaryString == 1.toByte()) {
                                // The charging mark is keyed by MAC address, and an empty string
                                // is used when the device has no MAC.
                                devicesRepository.markDeviceAsCharging(device.mac.orEmpty())
                                chargingCall()
                            } else {
                                normalCall()
                            }
                        } else {
                            normalCall()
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

    fun cancelScan() {
        BleManager.getInstance().cancelScan()
    }

    /**
     * 讀取CurrentStatusData
     */
    suspend fun readRecoverableTreatmentCurrentStatusData(device: Device): BaseResult<ByteArray>? {
        // Returns null when the repository has no common device for this Device.
        val commonDevice = devicesRepository.getCommonDevice(device)
        val command = "0B93"
        // Passes the fixed command to the common device together with characteristic fff2, and
        // returns whatever result it produces.
        return commonDevice?.readDataWhitWriteFirstFromDevice(UUIDUtils.characteristicUuid("fff2"), command)
    }

    /**
     * 读取固件版本&&电量
     */
    fun checkDeviceFirmwareVersionAndBatteryLevel(
        device: Device, block: (Pair<String, String?>?) -> Unit
    ) {
        viewModelScope.launch {
            val callback = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    // The version bytes are decoded as UTF-8 text.
                    val firmwareVersion = data.decodeToString()
                    /**
                     * UFO devices report battery level on 0a00, others on 2a19
                     */
                    val batteryUUID = if (device.isUFO()) "0a00" else "2a19"
                    val devices = devicesRepository.getBleDevice(device)
                    val bleGattService = BaseDevice.getServiceUUID(
                        devices?.bleDevice, UUIDUtils.characteristicUuid(batteryUUID).toString()
                    )
                    // If the device has no service for the battery characteristic, the caller gets
                    // the firmware version with a null battery level, and no notification is
                    // registered.
                    if (bleGattService.isNullOrBlank()) {
                        block(Pair(firmwareVersion, null))
                        return
                    }
                    // The shared battery value is reset before subscribing, so it stays 0 until a
                    // notification arrives.
                    GlobalOtaViewModel.BATTERY = 0
                    var batteryLevel: String? = null
                    devicesRepository.notifyBatteryInfo(device, batteryUUID) {
                        // Only the first non-empty notification is used. If more notifications
                        // arrive before the unsubscribe takes effect, block is still called only
                        // once.
                        if (batteryLevel.isNullOrEmpty()) {
                            // The notified value is a hex string. For example, "64" is stored as
                            // 100 through Utils.hex2Decimal.
                            GlobalOtaViewModel.BATTERY = Utils.hex2Decimal(it)
                            batteryLevel = it
                            block(Pair(firmwareVersion, batteryLevel))
                            // The subscription is stopped after the first value, since only a
                            // one-off reading is needed.
                            devicesRepository.stopNotifyBatteryInfo(device, batteryUUID)
                        }
                    }
                }

                override fun onReadFailure(exception: BleException?) {
                    // A failed version read gives null for the whole pair, so the caller cannot
                    // tell it apart from a missing battery level.
                    block(null)
                }
            }
            devicesRepository.readSoftVersion(
                device,
                callback
            )
        }
    }

    /**
     * 获取固件升级日志
     */
    suspend fun getDeviceFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog? {
        return otaRepository.queryFirmwareUpgradeLog(mac)
    }

    /**
     * 读取设备上的软件版本号
     */
    fun readSoftwareVersion(device: Device): String? {
        val commonDevice = devicesRepository.getCommonDevice(device)
        val softwareRevision = commonDevice?.softwareRevision
        // Returns null when there is no common device, no software revision characteristic, or no
        // value stored on it.
        return softwareRevision?.value
    }

    /**
     * 关闭所有功能
     */
    suspend fun allFunctions(device: Device) {
        // Hands the device to AllFunctionsOffUseCase and suspends until the use case returns.
        allFunctionsOffUseCase.invoke(AllFunctionsOffUseCase.Params(device))
    }
}
