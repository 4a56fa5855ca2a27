/*
 * ViewModel for the find-device step of registration. It scans for BLE devices by name, connects
 * to one, writes a serial number, runs a hotfix call and reports results through LiveData and
 * single events. The init block clears the scanned devices, then starts two collectors in
 * viewModelScope: scanned devices and device-info network errors. Scan state and connection state
 * both feed the single viewState, and each update copies it with one field changed. setMResources
 * must be called before a failed hotfix result, or the error event carries null.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.finddevice

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class FindDeviceViewModel @Inject constructor(
    clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
    internal val scanDevicesUseCase: ScanDevicesUseCase,
    internal val observeScannedDevicesUseCase: ObserveScannedDevicesUseCase,
    internal val connectDevicesUseCase: ConnectDevicesUseCase,
    private val fqcHotfixUseCase: FqcHotfixUseCase,
    internal val devicesRepository: DevicesRepository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase
) : ViewModel() {

    /**
     * Starts as not scanning, no retry option and disconnected.
     */
    val viewState: MyMutableLiveData<FindDeviceViewState> = MyMutableLiveData(createInitialViewState())

    /**
     * A plain MutableLiveData rather than a SingleLiveEvent, so a new observer gets the last found
     * device again. Because postValue is used, only the latest device survives if several arrive
     * before the main thread handles them.
     */
    val navigateOnDevicesFindEvent = MutableLiveData<Device>()

    val updateDeviceInfoSuccessEvent = SingleLiveEvent<Device>()
    val updateDeviceInfoerrorEvent = SingleLiveEvent<String>()
    /**
     * Holds the device last passed to connectDevices. It is set before the connection coroutine
     * starts.
     */
    var device: Device? = null

    /**
     * Stays null until setMResources is called. fqcHotfixResult reads it only on failure.
     */
    var resources: Resources? = null
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    init {
        // Clearing runs before either collector is launched.
        clearScannedDevicesUseCase.invoke()
        observeScannedDevices()
        observeGetDeviceInfoRequestNetworkError()
    }

    private fun observeGetDeviceInfoRequestNetworkError() {
        viewModelScope.launch {
            devicesRepository.getDeviceInfoNetworkError.collect {
                // setValue works here because viewModelScope runs on the main dispatcher.
                showNetworkErrorDialog.setValue(it)
            }
        }
    }

    private fun observeScannedDevices() = viewModelScope.launch {
        observeScannedDevicesUseCase.invoke().collect {
            navigateOnDevicesFindEvent.postValue(it)
        }
    }

    /**
     * Each call launches a separate collection, and the returned Job can cancel it. Every emitted
     * ScanState replaces only scanState in viewState.
     */
    fun scanDevices(nameList: List<String>) = viewModelScope.launch {
            scanDevicesUseCase.invoke(ScanDevicesUseCase.Params(nameList.toMutableList())).collect { scanState ->
                viewState.mutatePost { copy(scanState = scanState) }
            }
    }

    fun retryScanSelected() {
        // Only hides the retry option. Starting a new scan is left to a separate scanDevices call.
        viewState.mutatePost { copy(showRetryOption = false) }
    }

    private fun createInitialViewState() = FindDeviceViewState(
        scanState = ScanState.NotScanning,
        showRetryOption = false,
        connectionState = ConnectionState.Disconnected
    )

    fun connectDevices(device: Device) {
        this.device = device
        viewModelScope.launch {
            connectDevicesUseCase.invoke(
                ConnectDevicesUseCase.Params(
                    connectPage = ConnectPage.RegisterSearchPage,
                    functionName = ConnectFunction.RegistrationFunctionNameFiled.value,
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

    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. disconnectDevice
     * below uses GlobalScope on IO instead and outlives the ViewModel.
     */
    fun disConnectDevices() = viewModelScope.launch {
        connectDevicesUseCase.disconnect()
    }

    fun writeSerialNumber(device: Device, serialNumber: String, callback: BleWriteCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            devicesRepository.writeSerialNumber(device, serialNumber, callback)
        }
    }

    fun fqcHotfix(device: Device, serialNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fqcHotfixUseCase.invoke(
                params = FqcHotfixUseCase.Params(device, serialNumber, block = ::fqcHotfixResult)
            )
        }
    }

    fun fqcHotfixResult(
        device:Device?
    ){
        // A non-null device posts success. A null device posts the internet_no_error text, or null
        // when resources is unset. postValue is used because the call can come from the IO
        // coroutine.
        device?.let {
            updateDeviceInfoSuccessEvent.postValue(it)
        }?:updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.internet_no_error))
    }

    fun setMResources(resources: Resources) {
        this.resources = resources
    }

    fun saveTestDevice(device: Device) {
        viewModelScope.launch(Dispatchers.IO){
            devicesRepository.saveTestDevice(device)
        }
    }

    fun disconnectDevice() = GlobalScope.launch (Dispatchers.IO){
         connectDevicesUseCase.disconnect()
    }

    suspend fun isActivateStatus(device: Device): Boolean {
        // Comparing with true turns a null result into false.
        return connectDevicesUseCase.isActivateStatus(device) == true
    }

    suspend fun inOTAStatus(device: Device) = connectDevicesUseCase.inOTAStatus(device)

    fun clearAllBleDevices() {
        devicesRepository.clearAllBleDevices()
    }

    fun disConnectAllDevices() {
        // Goes straight to the BleManager singleton rather than through the repository or use
        // case.
        BleManager.getInstance().disconnectAllDevice()
    }
}
