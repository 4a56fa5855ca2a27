package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState

/**
 * State update function that sets the connection state in the view state.
 */
internal class ConnectDeviceStateUpdate(
    private val state: ConnectionState
) : (ConnectionViewState) -> ConnectionViewState {
    /**
     * Replaces only connectionState; copy keeps every other field of the view state as it was.
     */
    override fun invoke(viewState: ConnectionViewState): ConnectionViewState =
        viewState.copy(connectionState = state)
}
