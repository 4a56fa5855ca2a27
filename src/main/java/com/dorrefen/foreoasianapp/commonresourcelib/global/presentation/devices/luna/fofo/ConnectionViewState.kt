/*
 * Combines a connection state with a flag for showing a Bluetooth-required prompt.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo

import com.dorrefen.common.state.ConnectionState

data class ConnectionViewState(
    val connectionState: ConnectionState,
    val showBluetoothRequired: Boolean
)
