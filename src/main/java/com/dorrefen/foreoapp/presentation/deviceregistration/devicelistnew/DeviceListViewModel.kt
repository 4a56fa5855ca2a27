/*
 * Keeps a flag that is true while the user's device list is empty, and forwards clear and
 * disconnect requests to the repository and a use case. Creating it starts collecting the device
 * flow first and then clears scanned devices. Each list the flow emits updates
 * navigationBarVisibleState, so a UI observing it follows the current list. errorMessageEvent is
 * exposed for one-off error strings.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeviceListViewModel @Inject constructor(
    private val observeUsersDevicesUseCase: ObserveUsersDevicesUseCase,
    clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val devicesRepository: DevicesRepository
) : ViewModel() {

    val navigationBarVisibleState = MutableLiveData(false)
    val errorMessageEvent = MySingleLiveEvent<String>()

    init {
        // Collection is launched before scanned devices are cleared.
        observeDevices()
        clearScannedDevicesUseCase.invoke()
    }

    fun clearAllBleDevices() {
        devicesRepository.clearAllBleDevices()
    }

    fun disconnectAllDevice() {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            refreshDevicesUseCase.disconnectAllDevice()
        }
    }

    /**
     * Each call launches a new collector, which runs alongside any collector already started,
     * including the one from init.
     */
    fun observeDevices() {
        viewModelScope.launch {
            observeUsersDevicesUseCase().collect { updatedDevices ->
                navigationBarVisibleState.mutatePost { updatedDevices.isEmpty() }
            }
        }
    }

}
