/*
 * Pairs a connection state with a Bluetooth-required display flag.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import com.dorrefen.common.state.ConnectionState

data class ConnectionViewState(
    val connectionState: ConnectionState,
    val showBluetoothRequired: Boolean
)
