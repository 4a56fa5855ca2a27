/*
 * Pairs a connection state with a flag for showing the Bluetooth-required notice.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo

import com.dorrefen.common.state.ConnectionState

data class ConnectionViewState(
    val connectionState: ConnectionState,
    val showBluetoothRequired: Boolean
)
