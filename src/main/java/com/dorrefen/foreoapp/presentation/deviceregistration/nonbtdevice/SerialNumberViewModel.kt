/*
 * Looks up a device by serial number through the injected use case and turns the outcome into one
 * of three events for the fragment to observe. On success, the device is marked as a scanner
 * device and posted for navigation. Connection errors, and HTTP errors whose isNetworkError()
 * returns true, raise the network error dialog event. Every other failure posts a generic
 * localized message, which is resolved through the injected Context.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class SerialNumberViewModel @Inject constructor(
    private val getNonBluetoothDeviceInfoUseCase: GetNonBluetoothDeviceInfoUseCase,
    private val context: Context
) : ViewModel() {

    val navigateRegisterDeviceEvent = SingleLiveEvent<Device>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    fun getDeviceInfo(serialNumber: String) {
        viewModelScope.launch {
            // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared
            // and a late result posts nothing.
            when (val result = getNonBluetoothDeviceInfoUseCase(serialNumber)) {
                is Result.Success -> {
                    // If data is null, the flag is skipped and null is posted as the device.
                    result.data?.isScannerDevice = true
                    navigateRegisterDeviceEvent.postValue(result.data)
                }
                is Result.Failure -> {
                    when (result.error) {
                        is Error.ConnectionError -> {
                            // Setting value directly needs the main thread, which viewModelScope
                            // uses by default; return@launch skips the generic message.
                            showNetworkErrorDialog.value = true
                            return@launch
                        }
                        is Error.HttpError -> {
                            // The is check on the enclosing branch guarantees this cast succeeds;
                            // HTTP errors that are not network errors fall through to the generic
                            // message.
                            if ((result.error as Error.HttpError).isNetworkError()) {
                                showNetworkErrorDialog.value = true
                                return@launch
                            }
                        }
                        else -> {
                        }
                    }
                    // any other failure, including non-network HTTP errors, shows a generic message
                    errorMessageEvent.postValue(context.getString(com.dorrefen.foreoapp.presentation.R.string.an_error_occurred))
                }
            }
        }
    }
}
