/*
 * Backs the device activation screen by holding its view state and reading or writing a per-device
 * first-time-use flag. Bear and BearMini devices each keep their own flag, keyed by the device's
 * MAC address and accessed through matching get and save use cases. Other device types have no
 * flag. Disconnecting all devices runs in a background coroutine that is not tied to this
 * ViewModel.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.activate

import androidx.lifecycle.ViewModel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMiniIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivateViewModel @Inject constructor(
    private val refreshDevicesUseCase: RefreshDevicesUseCase,

    private val getBearIsFirstTimeUsingDeviceUseCase: GetBearIsFirstTimeUsingDeviceUseCase,
    private val getBearMiniIsFirstTimeUsingDeviceUseCase: GetBearMiniIsFirstTimeUsingDeviceUseCase,
    private val saveBearIsFirstTimeUsingDeviceUseCase: SaveBearIsFirstTimeUsingDeviceUseCase,
    private val saveBearMiniIsFirstTimeUsingDeviceUseCase: SaveBearMiniIsFirstTimeUsingDeviceUseCase,
) : ViewModel() {

    //region Public Properties
    val viewState: MyMutableLiveData<ActivateViewState> =
        MyMutableLiveData(createInitialViewState())
    //endregion

    //region Public Functions
    fun disconnectAllDevice() {
        // Runs in GlobalScope on the IO dispatcher, so the call returns at once and the work
        // continues even after the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            refreshDevicesUseCase.disconnectAllDevice()
        }
    }


    /**
     * Stores isFirstTime under the device's MAC address. For Bear and BearMini the MAC must be
     * non-null, or the !! operator throws NullPointerException, and any other device type is
     * silently ignored.
     */
    fun setIsFirstTimeUsingDevice(device: Device, isFirstTime: Boolean) {
        when (device.deviceType) {
            DeviceType.Bear -> {
                saveBearIsFirstTimeUsingDeviceUseCase.invoke(
                    SaveBearIsFirstTimeUsingDeviceUseCase.Params(
                        device.mac!!,
                        isFirstTime
                    )
                )
            }
            DeviceType.BearMini -> {
                saveBearMiniIsFirstTimeUsingDeviceUseCase.invoke(
                    SaveBearMiniIsFirstTimeUsingDeviceUseCase.Params(
                        device.mac!!,
                        isFirstTime
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Returns null when the MAC is null or the type is neither Bear nor BearMini, so null means no
     * flag applies rather than false. Otherwise it returns the result of the matching get use
     * case.
     */
    fun checkIsFirstUseDevice(device: Device): Boolean? {
        return device.mac?.let { mac ->
            when (device.deviceType) {
                DeviceType.Bear -> {
                    getBearIsFirstTimeUsingDeviceUseCase.invoke(
                        GetBearIsFirstTimeUsingDeviceUseCase.Params(mac)
                    )
                }

                DeviceType.BearMini -> {
                    getBearMiniIsFirstTimeUsingDeviceUseCase.invoke(
                        GetBearMiniIsFirstTimeUsingDeviceUseCase.Params(mac)
                    )
                }

                else -> null
            }
        }
    }

    //endregion

    //region Private Functions
    private fun createInitialViewState() = ActivateViewState(
        scanState = ScanState.NotScanning,
        showBluetoothRequired = false,
        showRetryOption = false
    )
    //endregion
}
