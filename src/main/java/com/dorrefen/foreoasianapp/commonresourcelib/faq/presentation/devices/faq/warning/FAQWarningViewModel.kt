/*
 * Keeps the connection state of one device for the FAQ warning screen. initDevice runs the monitor
 * use case in viewModelScope and passes it a callback that posts each reported state into
 * connectionStateEvent. isReadyOrGettingReady reads that LiveData, and unregisterMonitor ends
 * monitoring. The LiveData starts at DeviceReady, so a read before any callback sees that state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FAQWarningViewModel @Inject constructor(
        private val devicesMonitorUseCase: DevicesMonitorUseCase
) : ViewModel() {

    val connectionStateEvent: MutableLiveData<ConnectionViewState> =
            MutableLiveData(createInitialViewState())
    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    private fun createInitialViewState(): ConnectionViewState {
        // There is no device yet and both flags are false. Only connectionState is later replaced
        // by the monitor callback.
        return ConnectionViewState(null, ConnectionState.DeviceReady, false, false)
    }

    fun isReadyOrGettingReady(): Boolean = connectionStateEvent.value?.connectionState?.isReadyOrGettingReady()!!

    fun initDevice(device: Device): Job =
            viewModelScope.launch {
                val params = DevicesMonitorUseCase.Params(
                    device = device,
                    connectionStateblock = { state ->
                        connectionStateEvent.mutatePost {
                            // copy keeps every other field of the current view state and swaps
                            // only the connection state. It depends on the LiveData already
                            // holding the initial value set above.
                            this!!.copy(connectionState = state)
                        }
                    }
                )

                // Cancelling the returned Job, or clearing the ViewModel, cancels the coroutine
                // running this call.
                devicesMonitorUseCase(params)
            }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }
}
