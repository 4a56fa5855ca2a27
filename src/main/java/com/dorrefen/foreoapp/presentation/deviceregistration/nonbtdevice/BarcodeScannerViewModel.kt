/*
 * Drives the barcode-scan registration screen. When the ViewModel is created, it checks whether
 * the camera permission is granted and posts the answer. A scanned serial number is then looked
 * up, and the result becomes one of three outcomes: a navigation event carrying the device, a
 * network-error dialog flag, or a localized error message. A separate path runs the hotfix use
 * case on the IO dispatcher and reports back through a callback that posts a success or an error
 * event.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.Manifest
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarcodeScannerViewModel @Inject constructor(
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val getNonBluetoothDeviceInfoUseCase: GetNonBluetoothDeviceInfoUseCase,
    private val fqcHotfixUseCase: FqcHotfixUseCase,
    private val devicesRepository: DevicesRepository
) : ViewModel() {

    /**
     * Needed to resolve the error strings here. It stays null until setResources or setMResources
     * is called, and until then every getString call below yields null text.
     */
    private var resources: Resources? = null

    var checkPermissionsGrantedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val navigateRegisterDeviceEvent: SingleLiveEvent<Device> = SingleLiveEvent()

    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    val resetBracodeScanner: MySingleLiveEvent<Unit> = MySingleLiveEvent()

    val barcode = MutableLiveData<String>()

    val updateDeviceInfoSuccessEvent: SingleLiveEvent<Device> = SingleLiveEvent()
    val updateDeviceInfoerrorEvent: SingleLiveEvent<String> = SingleLiveEvent()

    val showNetworkErrorDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Set by getDeviceInfo and read or overwritten by the screen through the accessors.
     */
    internal var deviceSerialNum = ""
    internal var deviceMacNum = ""

    init {
        // Runs once per ViewModel instance, so the permission answer is posted as soon as the
        // ViewModel is created.
        checkPermissions()
    }

    fun getResources(): Resources?{
        return resources
    }

    fun setResources(resources: Resources?){
        this.resources = resources
    }

    fun getDeviceSerialNum(): String {
        return deviceSerialNum
    }

    fun setDeviceSerialNum(deviceSerialNum: String) {
        this.deviceSerialNum = deviceSerialNum
    }

    fun getDeviceMacNum(): String {
        return deviceMacNum
    }

    fun setDeviceMacNum(deviceMacNum: String) {
        this.deviceMacNum = deviceMacNum
    }

    fun getDeviceInfo(serialNumber: String) {
        // Stores the new serial and clears the MAC before the request, so a value from an earlier
        // scan does not stay behind.
        deviceSerialNum = serialNumber
        deviceMacNum = ""
        viewModelScope.launch {
            when (val result = getNonBluetoothDeviceInfoUseCase.invoke(serialNumber)) {
                is Result.Success -> {
                    navigateRegisterDeviceEvent.postValue(result.data)
                }
                is Result.Failure -> {
                    // Connection errors, and HTTP errors that report themselves as network errors,
                    // raise the dialog; any other failure shows the cannot-register message.
                    when (result.error) {
                        is Error.ConnectionError -> {
                            // Assigned through value, which LiveData only allows on the main
                            // thread; viewModelScope launches on the main dispatcher by default.
                            showNetworkErrorDialog.value = true
                        }
                        is Error.HttpError -> {
                            if ((result.error as Error.HttpError).isNetworkError()){
                                showNetworkErrorDialog.value = true
                            }else{
                                errorMessageEvent.value =
                                  resources?.getString(R.string.device_error_cannot_register)
                            }
                        }
                        else -> {
                            errorMessageEvent.value =
                                resources?.getString(R.string.device_error_cannot_register)
                        }
                    }
                }
            }
        }
    }

    fun setMResources(resources: Resources){
        this.resources = resources
    }


    private fun resetBracodeScanner(){
        resetBracodeScanner.call()
    }

    fun fqcHotfix(device: Device, serialNumber: String){
        // Runs on the IO dispatcher, so results must come back through postValue, as the callback
        // does.
        viewModelScope.launch(Dispatchers.IO) {
            // Passes fqcHotfixResult as a function reference; the use case decides when it is
            // invoked and on which thread.
            val params =  FqcHotfixUseCase.Params(device, serialNumber, ::fqcHotfixResult)
            fqcHotfixUseCase(params)
        }
    }

    /**
     * A non-null device counts as success. Null maps to the no-internet message, or to null text
     * if no resources were set.
     */
    fun fqcHotfixResult(device: Device?){
        if(device != null){
            updateDeviceInfoSuccessEvent.postValue(device)
        }else{
            updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.internet_no_error))
        }

    }

    private fun checkPermissions() {
        viewModelScope.launch {
            // The use case gets a list holding only the camera permission, and its Boolean answer
            // is posted unchanged.
            checkPermissionsGrantedEvent.postValue(
                checkPermissionsGrantedUseCase(
                    CheckPermissionsGrantedUseCase.Params(listOf(Manifest.permission.CAMERA))
                )
            )
        }
    }

    fun saveTestDevice(device: Device){
        // The save runs on IO, and no event is posted when it finishes.
        viewModelScope.launch(Dispatchers.IO) {
        devicesRepository.saveTestDevice(device)
        }
    }

}
