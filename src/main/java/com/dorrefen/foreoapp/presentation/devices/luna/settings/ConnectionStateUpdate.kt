/*
 * Reducer built by ConnectionStateListener: applied to a ConnectionViewState, it returns a copy
 * carrying the captured connectionState, with other fields unchanged.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState

internal class ConnectionStateUpdate(
        private val connectionState: ConnectionState

) : (ConnectionViewState) -> ConnectionViewState {

    override fun invoke(state: ConnectionViewState): ConnectionViewState =
            state.copy(connectionState = connectionState)
}
