package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState

/**
 * State update function that indicates Bluetooth is off.
 */
internal object BluetoothOffStateUpdate : (ConnectionViewState) -> ConnectionViewState {
    /**
     * Stateless, so one shared instance serves every update; only showBluetoothRequired changes.
     */
    override fun invoke(viewState: ConnectionViewState) = viewState.copy(showBluetoothRequired = true)
}
