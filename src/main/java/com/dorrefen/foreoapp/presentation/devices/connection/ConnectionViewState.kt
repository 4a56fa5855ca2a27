/*
 * Holds one snapshot of the connection screen; device is the only mutable field and defaults to
 * null.
 */
package com.dorrefen.foreoapp.presentation.devices.connection

import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState

data class ConnectionViewState(
    var device: Device? = null,
    val connectionState: ConnectionState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
)
