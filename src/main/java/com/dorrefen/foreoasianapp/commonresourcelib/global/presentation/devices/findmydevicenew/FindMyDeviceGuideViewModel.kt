/*
 * Keeps the state of the find-my-device guide screen. init must run first: it sets the device,
 * parses the entity from the action data, clears scanned devices and starts collecting Bluetooth
 * state. Each collected state and the two manual Bluetooth callbacks post a copy of viewState with
 * only showBluetoothRequired changed. The screen then starts the find action for the stored device
 * and checks location permission through the injected use cases.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.Manifest
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FindMyDeviceEntity
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FindMyDeviceGuideViewModel @Inject constructor(
  private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
  private val clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
  private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
  private val startFindMyDeviceUseCase: StartFindMyDeviceActionUseCase
) : ViewModel() {
    /**
     * This is lateinit, so calling startFindMyAction before init fails when the coroutine reads
     * it.
     */
    lateinit var device: Device
    var findMyDeviceEntity: FindMyDeviceEntity? = null

    /**
     * The state starts as Disconnected with both booleans false until the first Bluetooth state is
     * collected.
     */
    val viewState: MyMutableLiveData<ConnectionViewState> = MyMutableLiveData(
        ConnectionViewState(null, ConnectionState.Disconnected, false, false)
    )
    val navigateConnectDevicesEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()

    fun init(device: Device, actionType: String?, actionData: String?) {
        this.device = device
        // The JSON is parsed only when actionType equals PAGE_FIND_MY_DEVICE_NEW. Any other
        // actionType, including null, leaves the entity null.
        this.findMyDeviceEntity = if (actionType == DeviceNavigateUtils.PAGE_FIND_MY_DEVICE_NEW) {
            GsonUtil.jsonToBean(actionData, FindMyDeviceEntity::class.java)
        } else {
            null
        }
        // Scanned devices are cleared before Bluetooth observation begins.
        clearScannedDevicesUseCase.invoke()

        // Each call to init launches another collector in viewModelScope, and all of them stop
        // when the ViewModel is cleared.
        observeBluetoothState()
    }

    private fun observeBluetoothState() {
        viewModelScope.launch {
            observeBluetoothStateUseCase.invoke().collect {
                // Every state other than BluetoothState.On sets the flag to true.
                if (it is BluetoothState.On) {
                    Log.d("viewModel","showBluetoothRequired = false")
                    viewState.mutatePost {
                        copy(showBluetoothRequired = false)
                    }
                } else {
                    Log.d("viewModel","showBluetoothRequired = true")
                    viewState.mutatePost {
                        copy(showBluetoothRequired = true)
                    }
                }
            }
        }
    }


    /**
     * These let the screen set the flag directly. The next collected Bluetooth state overwrites
     * it.
     */
    fun bluetoothEnabled() {
        viewState.mutatePost {
            copy(showBluetoothRequired = false)
        }
    }

    fun bluetoothNotEnabled() {
        viewState.mutatePost {
            copy(showBluetoothRequired = true)
        }
    }

    /**
     * Nothing in this class sets showRetryOption back to true.
     */
    fun retryScanSelected() {
        viewState.mutatePost {
            copy(showRetryOption = false)
        }
    }

    /**
     * Returning the Job lets the caller cancel the request or wait for it.
     */
    fun startFindMyAction(): Job =
        viewModelScope.launch {
            startFindMyDeviceUseCase.invoke(StartFindMyDeviceActionUseCase.Params(device))
        }

    fun checkLocationPermissions(): Boolean {
        // Only fine location is checked, and the result is returned synchronously.
        val params = CheckPermissionsGrantedUseCase.Params(permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION))
        return checkPermissionsGrantedUseCase.invoke(params)
    }
}
