/*
 * Holds the state of the find-my-device guide screen. init must run first: it sets the lateinit
 * device, parses the optional entity from the action data, clears the scanned devices and starts
 * observing Bluetooth. The Bluetooth flow and the UI callbacks both write the same
 * showBluetoothRequired flag in viewState, so whichever posts last decides what is shown. The
 * one-shot events are exposed for the screen to observe.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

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
import kotlinx.coroutines.launch

class FindMyDeviceGuideViewModel @Inject constructor(
  private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
  private val clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
  private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
  private val startFindMyDeviceUseCase: StartFindMyDeviceActionUseCase
) : ViewModel() {
  lateinit var device: Device

  /** Parsed from the action data when the action type is a find-my-device page, otherwise null */
  var findMyDeviceEntity: FindMyDeviceEntity? = null

  /**
   * The screen starts disconnected with both flags false, so the Bluetooth prompt stays hidden
   * until the flow or a callback sets it.
   */
  val viewState = MyMutableLiveData(ConnectionViewState(null, ConnectionState.Disconnected, false, false))

  val navigateConnectDevicesEvent = SingleLiveEvent<Unit>()

  val errorMessageEvent = SingleLiveEvent<String>()

  fun init(device: Device, actionType: String?, actionData: String?) {
    this.device = device
    findMyDeviceEntity =
      if (actionType == DeviceNavigateUtils.PAGE_FAQ_FIND_MY_DEVICE_NEW ||
        actionType == DeviceNavigateUtils.PAGE_FIND_MY_DEVICE_NEW
      ) {
        // Only these two page types are parsed. Any other action type, including null, leaves the
        // entity null.
        GsonUtil.jsonToBean(actionData, FindMyDeviceEntity::class.java)
      } else {
        null
      }
    // The scanned-device list is cleared before Bluetooth collection begins.
    clearScannedDevicesUseCase()
    observeBluetoothState()
  }

  private fun observeBluetoothState() {
    viewModelScope.launch {
      // Collection runs until viewModelScope is cancelled when the ViewModel is cleared. Every
      // state other than On counts as requiring Bluetooth.
      observeBluetoothStateUseCase().collect {
        if (it is BluetoothState.On) {
          Log.d("viewModel", "showBluetoothRequired = false")
          // copy changes only this flag and keeps the other view-state fields as they are.
          viewState.mutatePost { copy(showBluetoothRequired = false) }
        } else {
          Log.d("viewModel", "showBluetoothRequired = true")
          viewState.mutatePost { copy(showBluetoothRequired = true) }
        }
      }
    }
  }

  fun bluetoothEnabled() {
    viewState.mutatePost { copy(showBluetoothRequired = false) }
  }

  fun bluetoothNotEnabled() {
    viewState.mutatePost { copy(showBluetoothRequired = true) }
  }

  /**
   * Nothing in this class sets showRetryOption back to true, so this only hides the retry option.
   */
  fun retryScanSelected() {
    viewState.mutatePost { copy(showRetryOption = false) }
  }

  /**
   * Reads the lateinit device, so calling this before init throws
   * UninitializedPropertyAccessException. It returns the launched Job.
   */
  fun startFindMyAction() = viewModelScope.launch {
    startFindMyDeviceUseCase(StartFindMyDeviceActionUseCase.Params(device))
  }

  /**
   * Only fine location is checked, and the check runs synchronously on the caller's thread.
   */
  fun checkLocationPermissions(): Boolean {
    val result = checkPermissionsGrantedUseCase(
      CheckPermissionsGrantedUseCase.Params(listOf(Manifest.permission.ACCESS_FINE_LOCATION))
    )
    return result
  }
}
