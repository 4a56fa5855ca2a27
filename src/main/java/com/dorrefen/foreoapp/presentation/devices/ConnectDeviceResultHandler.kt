package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.utils.mutatePost

/**
 * Handler for connection state updates from the connect devices use case.
 */
internal class ConnectDeviceResultHandler(
    private val viewModel: AllDevicesViewModel
) : (ConnectionState) -> Unit {
    /**
     * Every reported state is applied to the view state; none are filtered or merged here.
     */
    override fun invoke(state: ConnectionState) {
        viewModel.viewState.mutatePost(ConnectDeviceStateUpdate(state))
    }
}
