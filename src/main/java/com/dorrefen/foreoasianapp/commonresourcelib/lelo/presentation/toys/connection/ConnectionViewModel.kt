/*
 * Drives a device screen through scanning, connecting, confirming the connection and uploading
 * usage logs, exposing results through LiveData. scanDevice feeds scan states into viewState and
 * records each scanned device as targetDevice; connectDevice then pushes connection states into
 * the same viewState. After connecting, startObserveForConfirmation polls until the user confirms,
 * and stopObserveForConfirmation ends the polling for good. readUsageLog shares a lock and a flag
 * with the ConnectionFragment companion, so only the caller that takes the flag reads the log, and
 * that read leads on to postUsageLog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetAccessDataFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ObserveScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ScanDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.ConfirmConnectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConnectionViewModel @Inject constructor(
    private val scanDevicesUseCase: ScanDevicesUseCase,
    private val observeScannedDevicesUseCase: ObserveScannedDevicesUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val getAccessDataFromSharedPreferencesUseCase: GetAccessDataFromSharedPreferencesUseCase,
    private val confirmConnectionUseCase: ConfirmConnectionUseCase,
    private val devicesRepository: DevicesRepository,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
    private val contentRepository: ContentRepository,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : ViewModel() {

    /**
     * Set to true on the main thread in two cases: when a read is skipped because the shared flag
     * was already taken, or once the log list has been loaded in postUsageLog. In the second case
     * it fires before the upload result is known.
     */
    val readUsageLogEvent = SingleLiveEvent<Boolean>()

    /**
     * Kept by the first connectDevice call only if it is still null, but replaced by every
     * non-null scanned device. Confirmation polling, getAccessData and getConnectedDevice all read
     * it.
     */
    private var targetDevice: Device? = null
    /**
     * Gates the polling loop. Once it is false, startObserveForConfirmation does nothing, and no
     * code here sets it back to true.
     */
    var observeConfirmation: Boolean = true
    /**
     * Starts as NotScanning/Disconnected. Scanning changes only scanState and connecting changes
     * only connectionState, each through mutatePost.
     */
    val viewState = MutableLiveData(
        LeloConnectionViewState(
            scanState = ScanState.NotScanning,
            connectionState = ConnectionState.Disconnected
        )
    )
    val connectionConfirmed: MyMutableLiveData<Boolean> =
        MyMutableLiveData(false)

    val devicesFindLiveData = MutableLiveData<Device>()

    private fun defaultConnectPageAndFunction(actionType: String?): Pair<ConnectFunction, ConnectPage> {
        // Both "page_F1S_play" and "page_F1s_play" map to play. A null or unknown value, such as
        // "page_F1S_other", falls through to device registration on ToysPage.
        return when (actionType) {
            "page_F1S_play", "page_F1s_play" -> Pair(
                ConnectFunction.PlayFunctionNameFiled,
                ConnectPage.DeviceIndexPage
            )
            "page_F1S_game" -> Pair(
                ConnectFunction.GameFunctionNameFiled,
                ConnectPage.DeviceIndexPage
            )
            "page_F1S_set" -> Pair(
                ConnectFunction.SettingsFunctionNameFiled,
                ConnectPage.DeviceIndexPage
            )
            else -> Pair(
                ConnectFunction.RegisterDeviceFunctionNameFiled,
                ConnectPage.ToysPage
            )
        }
    }

    fun connectDevice(device: Device, actionType: String?) {
        // Only the first device is remembered. A later call with a different device still connects
        // that device, but targetDevice keeps the earlier one.
        if (targetDevice == null) {
            targetDevice = device
        }
        viewModelScope.launch(Dispatchers.IO) {
            val functionAndPage = defaultConnectPageAndFunction(actionType)
            val function = functionAndPage.first
            val page = functionAndPage.second
            connectDevicesUseCase.invoke(
                ConnectDevicesUseCase.Params(
                    connectPage = page,
                    functionName = function,
                    device = device
                ) { state ->
                    viewState.mutatePost { this.copy(scanState = scanState, connectionState = state) }
                }
            )
        }
    }

    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }

    fun startObserveForConfirmation() {
        if (observeConfirmation) waitForUserConnectionConfirmation()
    }

    // Polls the device until the user confirms the connection.
    private fun waitForUserConnectionConfirmation() = viewModelScope.launch {
        // With no target device, polling stops without scheduling a retry.
        val device = targetDevice ?: return@launch
        when (val result =
            confirmConnectionUseCase(ConfirmConnectionUseCase.Params(device))) {
            is Result.Success -> {
                if (result.data == true) {
                    userConnectionConfirmationConfirmed()
                    stopObserveForConfirmation()
                } else {
                    // While the device is not yet confirmed, this waits 50 ms and goes back
                    // through startObserveForConfirmation. A stopObserveForConfirmation call
                    // between polls therefore ends the loop, and each retry launches a new
                    // coroutine.
                    delay(50)
                    startObserveForConfirmation()
                }
            }
            is Result.Failure -> {
                val e = result.error
                // A failure ends polling. Only F1SException errors are logged; any other error is
                // dropped.
                if (e is com.dorrefen.common.Error.F1SException) Log.i(TAG, e.error)
            }
        }
    }

    private fun userConnectionConfirmationConfirmed() {
        connectionConfirmed.postValue(true)
    }

    fun stopObserveForConfirmation() {
        observeConfirmation = false
    }

    fun getAccessData(): String? {
        // Looks up the access data by the target device's MAC as a string, and returns null when
        // there is no target.
        return targetDevice?.let {
            getAccessDataFromSharedPreferencesUseCase(
                GetAccessDataFromSharedPreferencesUseCase.Params(
                    it.mac.toString()
                )
            )
        }
    }

    fun disconnectTheDevice() {
        // Runs in GlobalScope instead of viewModelScope, so the disconnect is not cancelled when
        // the ViewModel is cleared.
        GlobalScope.launch {
            connectDevicesUseCase.disconnect()
        }
    }

    fun getConnectedDevice(): Device? {
        return targetDevice
    }

    private fun observeScannedDevices() = viewModelScope.launch {
        observeScannedDevicesUseCase(Unit).collect { device ->
            device?.also {
                targetDevice = device
                devicesFindLiveData.postValue(device)
            }
        }
    }

    fun scanDevice(deviceNameList: List<String>) {
        // Every scanDevice call starts another collector of scanned devices alongside any that are
        // already running.
        observeScannedDevices()
        viewModelScope.launch {
            scanDevicesUseCase(ScanDevicesUseCase.Params(deviceNameList)).collect { state ->
                viewState.mutatePost { this.copy(scanState = state) }
            }
        }
    }

    fun isUsersDeviceContain(device: Device?, unit: (Boolean) -> Unit) {
        viewModelScope.launch {
            if (device != null) {
                // The answer arrives through the repository's callback, on whatever thread that
                // callback uses.
                devicesRepository.isUsersDeviceContain(device) {
                    unit(it)
                }
            } else {
                // A null device is reported as not contained without asking the repository.
                unit(false)
            }
        }
    }

    /**
     * Passes the MAC address straight to shared preferences and returns the stored serial number
     * and firmware pair.
     */
    fun getSnAndFirmwareData(macAddress: String): Pair<String, String> {
        return sharedPreferencesRepository.getSnAndFirmwareData(macAddress)
    }

    fun readUsageLog(
        device: Device,
        isPost: Boolean,
        deviceSettingType: Int?,
        isReadMotorLevel: Boolean?
    ): Job {
        // Holding the shared lock makes checking and clearing the flag one step, so of several
        // concurrent callers only the first performs the read. Nothing here sets the flag back to
        // true.
        return synchronized(ConnectionFragment.Companion.leloUsageLogLock) {
            if (ConnectionFragment.Companion.isReadLELOUsageLog) {
                ConnectionFragment.Companion.isReadLELOUsageLog = false
                viewModelScope.launch {
                    readUsageLogUseCase(
                        ReadUsageLogUseCase.Params(
                            device,
                            isPost,
                            deviceSettingType,
                            isReadMotorLevel
                        ) {
                            // Runs when the use case finishes reading, which starts the upload of
                            // stored logs.
                            postUsageLog()
                        }
                    )
                }
            } else
                viewModelScope.launch(Dispatchers.Main) {
                    readUsageLogEvent.value = true
                }
        }
    }

    private fun postUsageLog() {
        viewModelScope.launch(Dispatchers.IO) {
            val logList = contentRepository.getLogList()
            // Fires right after the stored logs are loaded, so observers are notified even when
            // the list is empty and the upload never happens.
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.value = true
            }
            if (logList.isEmpty()) return@launch
            val postUsageLogResult =
                postUsageLogUseCase(PostUsageLogUseCase.Params(UsageLogBean(logList)))
            // Stored logs are deleted only on a Success whose payload reports success; otherwise
            // they stay for a later upload. The cast assumes the Success data is a
            // PostUsageLogResult.
            if (postUsageLogResult is com.dorrefen.common.Result.Success && (postUsageLogResult.data as PostUsageLogResult).success) {
                contentRepository.deleteAllUsageLog()
            }
        }
    }

    fun readSoftwareVersion(device: Device): String? {
        // Returns null when the repository has no common device for this device or that device has
        // no software revision.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }
}
