/*
 * Holds the mask selection screen's state. It watches the device's connection through
 * DevicesMonitorUseCase and loads the treatment list from ContentRepository. initDevice starts
 * monitoring and feeds each connection update into connectionStateEvent. unregisterMonitor stops
 * it. allTreatments moves state from Loading to Content.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskselectList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MaskSelectListViewModel @Inject constructor(
  private val devicesMonitorUseCase: DevicesMonitorUseCase,
  val contentRepository: ContentRepository
) : ViewModel() {

  /**
   * Starts as Loading, so observers see a loading state before allTreatments posts content.
   */
  val state = MutableLiveData<MaskSelectViewState>(MaskSelectViewState.Loading)
  val listMaskList = MutableLiveData<List<UfoTreatmentsItem>>()
  /**
   * Seeded with a DeviceReady state so the connection checks have a value before the monitor
   * reports anything.
   */
  val connectionStateEvent: MutableLiveData<ConnectionViewState> =
    MutableLiveData(createInitialViewState())

  private fun createInitialViewState() = ConnectionViewState(
    null,
    ConnectionState.DeviceReady,
    false,
    false
  )

  /**
   * Gives false when the value or its connection state is null. Until the monitor reports, it
   * reflects the seeded DeviceReady.
   */
  fun isReadyOrGettingReady() =
    connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true

  /**
   * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The returned Job
   * also lets the caller cancel it sooner.
   */
  fun initDevice(device: Device): Job = viewModelScope.launch {
    devicesMonitorUseCase(
      DevicesMonitorUseCase.Params(
        device = device,
        { connectionState ->
          connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
        }
      )
    )
  }

  /**
   * Stops the monitor started by initDevice.
   */
  fun unregisterMonitor() {
    devicesMonitorUseCase.unregisterMonitor()
  }

  fun getListMask(): LiveData<List<UfoTreatmentsItem>> {
    return listMaskList
  }

  /**
   * Posts Loading first so a reload shows progress. The repository is then read on the IO
   * dispatcher.
   */
  fun allTreatments(device: Device){
    state.mutatePost {
      MaskSelectViewState.Loading
    }
    viewModelScope.launch (Dispatchers.IO){
      val maskList = contentRepository.allTreatments()
      // Both a null and an empty result become Content with an empty list, so observers never
      // receive a null list.
      if (maskList.isNullOrEmpty()){
        state.mutatePost {
          MaskSelectViewState.Content(arrayListOf())}
      }else{
        state.mutatePost {
          MaskSelectViewState.Content(maskList) }
      }
    }
  }
}
