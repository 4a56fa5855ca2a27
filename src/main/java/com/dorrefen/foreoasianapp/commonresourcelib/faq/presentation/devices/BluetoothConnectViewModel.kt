/*
 * Drives the device connect screen: it connects a device through the connect use case, publishes
 * connection states to LiveData, disconnects all devices, and reads device data over BLE. The
 * usage log read is gated by a shared flag on GlobalAllDevicesFragment. Only one caller clears
 * that flag under the lock and reads. After the read, the stored logs are uploaded and then
 * deleted. isDestroyFragment is shared between connectDevice's state callback and
 * disconnectDevice, so a device that becomes ready after a disconnect was requested is
 * disconnected again instead of being shown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.Result
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BluetoothConnectViewModel @Inject constructor(
    private val faqDevicesRepository: FaqRepository,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val devicesRepository: DevicesRepository,
    private val contentRepository: ContentRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
) : ViewModel() {

    /**
     * The first disconnectDevice call sets this to true. While it is true, a DeviceReady state
     * arriving in connectDevice's callback is not posted; instead it triggers another disconnect
     * and resets the flag.
     */
    private var isDestroyFragment = false

    /**
     * Receives each connection state from connectDevice through postValue, so it can be updated
     * from a non-main thread.
     */
    val deviceConnectStateLiveData = MyMutableLiveData<ConnectionState>()

    /**
     * Runs readUsageLog on GlobalScope with isPost false. The returned Job is not kept.
     */
    fun readUsageLogNotPost(device: Device) {
        GlobalScope.launch {
            readUsageLog(device, false)
        }
    }

    //-------同步日志--------
    fun readUsageLog(device: Device, isPost: Boolean): Job = synchronized(GlobalAllDevicesFragment.faqUsageLogLock){
        // The check and the clear run together inside the lock on faqUsageLogLock. Among
        // concurrent callers, only one sees true and starts the read.
        if (GlobalAllDevicesFragment.isReadFAQUsageLog){
            GlobalAllDevicesFragment.isReadFAQUsageLog = false
            viewModelScope.launch {
                // The lambda in Params runs after the read and uploads the stored logs through
                // postUsageLog.
                readUsageLogUseCase.invoke(ReadUsageLogUseCase.Params(device, isPost) {
                    // 读取日志后，上传日志
                    postUsageLog()
                })
            }
        }else{
            // When another caller already took the read, readUsageLogEvent is still set on the
            // main thread, so observers are notified in both branches.
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.value = true
            }
        }
    }

    /**
     * One-shot event set to true once logs have been read, or once the read was skipped.
     */
    val readUsageLogEvent = SingleLiveEvent<Boolean>()
    private fun postUsageLog(){
        viewModelScope.launch(Dispatchers.IO) {
            // Loads the locally stored usage logs on the IO dispatcher.
            val list = contentRepository.getLogList()
            // A LiveData value must be set on the main thread, so this nested launch switches
            // there. It fires before the upload finishes, and also when the list is empty.
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.value = true
            }
            // An empty list means nothing to upload, and no delete happens.
            if (list.isEmpty()){
                return@launch
            }
            val result = postUsageLogUseCase.invoke(
                PostUsageLogUseCase.Params(UsageLogBean(list))
            )
            // Stored logs are deleted only when the call succeeds and the server's success flag is
            // true. Otherwise they stay for a later upload.
            if (result is Result.Success && result.data.success){
                contentRepository.deleteAllUsageLog()
            }
        }
    }

    //连接
    fun connectDevice(functionNameKey: String?, device: Device) = viewModelScope.launch {
        connectDevicesUseCase.invoke(ConnectDevicesUseCase.Params(
            ConnectPage.DevicesIndexSearchPage,
            functionNameKey, device, {
                // Example: disconnectDevice ran first, so the flag is true. The device then
                // reports DeviceReady. It is disconnected again and the flag is cleared, so
                // observers never see the ready state.
                if (isDestroyFragment && it is ConnectionState.DeviceReady){
                    disconnectDevice()
                    isDestroyFragment = false
                }else{
                    deviceConnectStateLiveData.postValue(it)
                }
            }))
        // Keeps the Job returned by connectDevice active for 30 seconds after invoke returns.
        delay(30000)
    }

    /**
     * 断开所有连接
     */
    fun disconnectDevice() {
        GlobalScope.launch(Dispatchers.IO){
            // The first call sets the flag and disconnects at once. A call made while the flag is
            // true waits one second before disconnecting.
            if (isDestroyFragment) {
                // 等待1s
                delay(1000)
            }else {
                isDestroyFragment = true
            }
            refreshDevicesUseCase.disconnectAllDevice()
        }
    }

    /**
     * Delegates to the use case. A null result is passed through unchanged.
     */
    suspend fun isActivateStatus(device: Device): Boolean?{
        return connectDevicesUseCase.isActivateStatus(device)
    }

    suspend fun isOtaStatus(device: Device): Boolean?{
        return connectDevicesUseCase.isOtaStatus(device)
    }

    fun clearAllBleDevices(){
        devicesRepository.clearAllBleDevices()
    }

    fun isShowUpdateAppWhitDeviceVersion(device: Device, updateCall: () -> Unit, normalCall: () -> Unit) = viewModelScope.launch{
        faqDevicesRepository.readSoftVersion(device, object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                normalCall.invoke()
            }

            override fun onReadFailure(exception: BleException?) {
                normalCall.invoke()
            }
        })
    }

    /**
     * 更新设备固件版本
     */
    private fun updateDeviceVersion(device: Device) {
        GlobalScope.launch(Dispatchers.IO) {
            // The firmware is read on IO before the event is sent, so listeners receive the device
            // with its updated version.
            device.firmware = faqDevicesRepository.getDeviceVersion(device)
            CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_VERSION_BY_SN, device))
        }
    }

    fun checkDeviceChargingState(device: Device, chargingCall: () -> Unit, normalCall: () -> Unit) {
        viewModelScope.launch {
            faqDevicesRepository.readDeviceChargingState(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray ?) {
                    if (data != null){
                        // Only the last byte of the payload is checked: 1 means charging, and any
                        // other value takes normalCall.
                        if (data[data.lastIndex].toInt() == 1){
                            chargingCall.invoke()
                        }else{
                            normalCall.invoke()
                        }
                    }else{
                        // A null payload is treated as not charging.
                        normalCall.invoke()
                    }
                }

                override fun onReadFailure(exception: BleException ?) {
                    // A failed read also falls back to normalCall.
                    normalCall.invoke()
                }
            })
        }
    }
}
