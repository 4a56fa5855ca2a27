/*
 * Bundles a connection state with the Boolean showBluetoothRequired for display.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3

import com.dorrefen.common.state.ConnectionState

data class ConnectionViewState(val connectionState: ConnectionState, val showBluetoothRequired: Boolean)
