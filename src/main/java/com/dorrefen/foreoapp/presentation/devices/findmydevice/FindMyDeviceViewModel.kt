/*
 * Runs the find-my-device screen for one selected device. It watches and opens that device's
 * Bluetooth connection and feeds each reported connection state into viewState. It also starts and
 * stops the find action, activates the device and uploads stored usage logs. Firmware and
 * registration updates run in the background. init must run before any call that uses the stored
 * device.
 */
package com.dorrefen.foreoapp.presentation.devices.findmydevice

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.ConnectFunction
import com.dorrefen.foreoapp.domain.usecases.ConnectPage
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoapp.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoapp.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase
import com.dorrefen.foreoapp.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FindMyDeviceViewModel @Inject constructor(
    private val clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val startFindMyDeviceActionUseCase: StartFindMyDeviceActionUseCase,
    private val stopFindMyDeviceActionUseCase: StopFindMyDeviceActionUseCase,
    private val devicesRepository: DevicesRepository,
    private val contentRepository: ContentRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase
) : ViewModel() {

    /**
     * Starts as Disconnected with the Bluetooth and retry prompts hidden. The monitor and connect
     * callbacks replace only connectionState, and retryScanSelected replaces only showRetryOption.
     */
    val viewState = MutableLiveData<ConnectionViewState>(
        ConnectionViewState(
            connectionState = ConnectionState.Disconnected,
            showBluetoothRequired = false,
            showRetryOption = false)
    )

    val navigateConnectDevicesEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Every method that reads this property without taking a device argument throws
     * UninitializedPropertyAccessException if init has not stored a device first.
     */
    lateinit var device : Device

    fun init(device: Device) {
        this.device = device
    }

    fun initBluetoothScanning() {
        clearScannedDevicesUseCase.invoke(Unit)
    }

    /**
     * Registers the state monitor before deciding whether to connect. A connection request is sent
     * only when the current state is known and is not Connected.
     */
    fun connectDevice() = viewModelScope.launch {
        devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device){ state ->
            viewState.mutatePost { copy(connectionState = state) }
        })
        // The initial state is Disconnected, so on a fresh screen this check passes and a
        // connection is requested.
        if (viewState.value?.connectionState != null
            && viewState.value?.connectionState != ConnectionState.Connected){
            connectDevicesUseCase.invoke(
                ConnectDevicesUseCase.Params(ConnectPage.DevicesIndexSearchPage,ConnectFunction.FindDeviceFunctionNameFiled
                    ,device){ state ->
                    viewState.mutatePost { copy(connectionState = state) }
                }
            )
        }
    }
    /**
     * Removes both callbacks so that neither one posts into viewState again.
     */
    fun unregisterMonitor(){
        connectDevicesUseCase.unregisterMonitor()
        devicesMonitorUseCase.unregisterMonitor()
    }
    /**
     * Runs on GlobalScope rather than viewModelScope, so clearing the ViewModel does not cancel
     * the disconnect.
     */
    fun disconnectDevice() = GlobalScope.launch(Dispatchers.IO) {
        connectDevicesUseCase.disconnect()
    }
    fun retryScanSelected() {
        viewState.mutatePost { copy(showRetryOption = false) }
    }

    /**
     * Only a result equal to true counts. Any other result gives false.
     */
    suspend fun isActivateStatus(device : Device) : Boolean = connectDevicesUseCase.isActivateStatus(device) == true
    suspend fun inOTAStatus(device : Device) : Boolean = connectDevicesUseCase.inOTAStatus(device) == true

    fun activateDevice() = viewModelScope.launch {
        // Nothing is activated when the device has no serial number.
        device.serialNumber?.let { devicesRepository.activateDevice(device, it) }
    }

    fun startFindMyAction() = viewModelScope.launch {
        startFindMyDeviceActionUseCase.invoke(StartFindMyDeviceActionUseCase.Params(device))
    }

    fun stopFindMyAction() = viewModelScope.launch {
        // The stop request is skipped when the MAC address is null or empty.
        if (device.mac?.isNotEmpty() == true){
            stopFindMyDeviceActionUseCase.invoke(StopFindMyDeviceActionUseCase.Params(device))
        }
    }

    fun readUsageLog(device: Device) {
        viewModelScope.launch {
            // postUsageLog runs from the callback, so upload is attempted only when the use case
            // invokes it.
            readUsageLogUseCase(ReadUsageLogUseCase.Params(device, false){
                postUsageLog()
            })
        }
    }

    /**
     * Uploads every stored log in a single batch. An empty store returns without a network call.
     */
    fun postUsageLog() {
        viewModelScope.launch(Dispatchers.IO) {
            val logList = contentRepository.getLogList()
            if (logList.isEmpty()) {
                return@launch
            }
            val usageLogBean = UsageLogBean(logList.toMutableList())
            val result = postUsageLogUseCase(PostUsageLogUseCase.Params(usageLogBean))
            // Logs are deleted only when the call returns Success and the response body also
            // reports success. Any other outcome keeps the logs for a later upload.
            if (result is Result.Success && result.data.success) {
                contentRepository.deleteAllUsageLog()
            }
        }
    }

    /**
     * Acts on every device held by the BLE library, not just the one stored here.
     */
    fun disConnectAllDevices(){
        BleManager.getInstance().disconnectAllDevice()
    }

    fun clearAllBleDevices(){
        devicesRepository.clearAllBleDevices()
    }

    /**
     * Runs updateCall first and then starts the background version refresh for the stored device.
     */
    fun isShowUpdateAppWhitDeviceVersion(updateCall: () -> Unit, normalCall: () -> Unit) = viewModelScope.launch {
        updateCall()
        updateDeviceVersion(device)
    }

    fun checkDeviceChargingState(chargingCall: () -> Unit, normalCall: () -> Unit) {
        // The charging state is not read; the normal path is always taken
        viewModelScope.launch {
            normalCall()
        }
    }

    /**
     * Runs on GlobalScope on the IO dispatcher, so the work continues after the screen's ViewModel
     * is cleared.
     */
    private fun updateDeviceVersion(device : Device) {
        GlobalScope.launch(Dispatchers.IO) {
            // The firmware read from the device is written onto the passed object before the
            // registration update sends it.
            device.firmware = devicesRepository.getDeviceVersion(device)
            val result = devicesRepository.updateDeviceRegistrationInfo(device,null,null,null)
            if (result is Result.Success){
                // The device list is refreshed only after a successful registration update. A
                // failure is logged and nothing is retried.
                devicesRepository.refreshDevices()
            }else if (result is Result.Failure){
                Log.d("FindMyDeviceVM","updateDeviceRegistrationInfo:Fail")
            }
        }
    }
}
