/*
 * Holds the mask selection screen's state: a MaskSelectViewState that starts as Loading, and a
 * ConnectionViewState that the device monitor updates. initDevice starts monitoring a device and
 * copies each reported connection state into connectionStateEvent, and unregisterMonitor stops
 * that monitoring. allTreatments first sets Loading, then fetches treatments from the content
 * repository on the IO dispatcher and replaces the state with Content.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskselectList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class GlobalMaskSelectListViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    val contentRepository: ContentRepository,
) : ViewModel() {

    val state: MutableLiveData<MaskSelectViewState> = MutableLiveData(MaskSelectViewState.Loading)
    val listMaskList: MutableLiveData<List<UfoTreatmentsItem>> = MutableLiveData()

    /**
     * Until the monitor reports, observers see ConnectionState.DeviceReady with no device set,
     * rather than an empty value.
     */
    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            null,
            ConnectionState.DeviceReady,
            false,
            false
        )
    }
    val connectionStateEvent: MutableLiveData<ConnectionViewState> = MutableLiveData(createInitialViewState())

    fun isReadyOrGettingReady(): Boolean {
        // This returns false when either the view state or its connection state is null.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false
    }

    /**
     * The launched Job is returned so the caller can cancel the monitoring coroutine.
     */
    fun initDevice(device: Device): Job = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(device) { connectionState ->
                connectionStateEvent.mutatePost {
                    // Only connectionState is replaced; copy keeps every other field of the
                    // current view state.
                    copy(connectionState = connectionState)
                }
            }
        )
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }
    fun getListMask(): LiveData<List<UfoTreatmentsItem>> = listMaskList

    fun allTreatments(device: Device) {
        state.mutatePost {
            MaskSelectViewState.Loading
        }
        // The repository call runs on the IO dispatcher, so the main thread is not blocked while
        // treatments load.
        viewModelScope.launch(Dispatchers.IO) {

            val list = contentRepository.allTreatments()
            // A null result and an empty result both end as Content with an empty list, so the
            // screen always leaves Loading.
            if (list != null && list.isNotEmpty()) {
                state.mutatePost {
                    MaskSelectViewState.Content(list)
                }
            } else {
                state.mutatePost {
                    MaskSelectViewState.Content(ArrayList<UfoTreatmentsItem>())
                }
            }
        }
    }
}
