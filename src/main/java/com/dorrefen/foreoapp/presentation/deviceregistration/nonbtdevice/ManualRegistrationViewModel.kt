/*
 * Looks up a manually typed serial number and reports the outcome as one of two events: the found
 * device for navigation, or a generic error message. Resources are passed in on each call rather
 * than stored; the injected context is not read by this code.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.GetNonBluetoothDeviceInfoUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManualRegistrationViewModel @Inject constructor(
    private val getNonBluetoothDeviceInfoInfoUseCase: GetNonBluetoothDeviceInfoUseCase,
    private val context: Context
) : ViewModel() {

    val navigateRegisterDeviceEvent: SingleLiveEvent<Device> = SingleLiveEvent()

    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    fun getDeviceInfo(resources: Resources, serialNumber: String) {
        viewModelScope.launch {
            when (val result = getNonBluetoothDeviceInfoInfoUseCase.invoke(serialNumber)) {
                is Result.Success -> {
                    navigateRegisterDeviceEvent.postValue(result.data)
                }
                is Result.Failure -> {
                    // Every failure kind gives this same message, with no separate network-error
                    // path.
                    errorMessageEvent.postValue(resources.getString(R.string.an_error_occurred))
                }
            }
        }
    }
}
