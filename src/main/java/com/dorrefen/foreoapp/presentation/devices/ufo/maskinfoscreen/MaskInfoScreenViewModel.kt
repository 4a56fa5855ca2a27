/*
 * Backs the mask info screen: it loads a mask price into a screen state, follows a device's
 * connection and reads or writes the user's treatment records through the content repository. A
 * successful price result becomes Content in the state LiveData, and some failures become one-shot
 * error message strings. Connection updates from the device monitor are merged into
 * connectionStateEvent, which isReadyOrGettingReady reads. Treatment lookups run on the IO
 * dispatcher and hand their result to isExist on the main thread.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.MaskPrice
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.GetMaskPriceCase
import com.dorrefen.foreoapp.domain.usecases.GetTreatmentCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaskInfoScreenViewModel @Inject constructor(
  clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
  private val devicesMonitorUseCase: DevicesMonitorUseCase,
  val contentRepository: ContentRepository,
  private val getMaskPriceCase: GetMaskPriceCase,
  private val getTreatmentCase: GetTreatmentCase,
  private val context: Context
) : ViewModel() {
  init {
    // Runs once at construction, before any observer can attach to this view model.
    clearScannedDevicesUseCase()
  }

  val setTextToEvent = SingleLiveEvent<MaskPrice>()
  val errorMessageEvent = SingleLiveEvent<String>()

  private val isExist: MutableLiveData<Boolean> = MutableLiveData(false)

  fun isExist(): MutableLiveData<Boolean> {
    return isExist
  }

  val listMaskIconList = MutableLiveData<List<UfoTreatmentsItem>>()
  /**
   * Starts as Loading; only a successful getProductPrice call moves it to Content.
   */
  private val state = MutableLiveData<MaskInfoScreenViewState>(MaskInfoScreenViewState.Loading)

  fun getState(): MutableLiveData<MaskInfoScreenViewState> = state

  fun getProductPrice(id: Int) {
    viewModelScope.launch {
      // The price is always requested with the language code "en", whatever id is passed.
      val result = getMaskPriceCase(GetMaskPriceCase.Params(id, "en"))
      if (result is Result.Success) {
        Log.d("getProductPrice", "getProductPrice" + result.data)
        getState().mutatePost { MaskInfoScreenViewState.Content(result.data) }
      } else if (result is Result.Failure) {
        // ParseError and GenericError share the generic message and HttpError gets the content API
        // message. Any other error posts nothing, so the state stays as it was, for example
        // Loading.
        when (result.error) {
          is Error.ParseError, is Error.GenericError -> {
            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
          }
          is Error.HttpError -> {
            errorMessageEvent.postValue(context.getString(R.string.api_content_error_occurred))
          }
          else -> {}
        }
      }
    }
  }

  fun getListMaskIcons(): LiveData<List<UfoTreatmentsItem>> = listMaskIconList

  /**
   * Starts with DeviceReady and no device until the monitor's first callback replaces the
   * connection state.
   */
  val connectionStateEvent = MutableLiveData(createInitialViewState())

  fun initDevice(device: Device): Job = viewModelScope.launch {
    // Each callback copies the current view state and swaps only connectionState, so the other
    // fields keep their values.
    val params = DevicesMonitorUseCase.Params(device) { connectionState ->
      connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
    }
    devicesMonitorUseCase(params)
  }

  fun unregisterMonitor() {
    devicesMonitorUseCase.unregisterMonitor()
  }

  private fun createInitialViewState() = ConnectionViewState(
    null,
    ConnectionState.DeviceReady,
    false,
    false
  )

  suspend fun getUserAllTreatmentByDevice(device: Device): List<UfoTreatmentsItem> {
    return contentRepository.getUserAllTreatmentByDevice(device)
  }

  fun isReadyOrGettingReady(): Boolean {
    // Gives false when there is no view state or no connection state yet.
    return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true
  }

  fun isTreatmentsExistUserTable(device: Device, ufoTreatmentsItem: UfoTreatmentsItem) {
    viewModelScope.launch(Dispatchers.IO) {
      val result =
        contentRepository.isTreatmentsExistUserTable(device.deviceType, ufoTreatmentsItem.key)
      // LiveData.value may only be set on the main thread, so the result is moved there from IO.
      withContext(Dispatchers.Main) {
        isExist().value = result
      }
    }
  }

  fun insertOrUpdateUserTreatment(
    deviceType: DeviceType,
    ufoTreatmentsItem: UfoTreatmentsItem,
    sortNum: Int?,
    block: () -> Unit
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      contentRepository.insertOrUpdateUserTreatment(deviceType, ufoTreatmentsItem, sortNum)
      // Runs on the IO dispatcher once the write returns, so a caller that touches views must
      // switch threads first. If the write throws, block is never called.
      block()
    }
  }
}
