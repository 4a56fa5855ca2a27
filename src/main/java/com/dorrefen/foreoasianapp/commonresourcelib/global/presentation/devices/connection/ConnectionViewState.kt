/*
 * Carries the device, its connection state, and flags for showing a Bluetooth prompt or a retry
 * option.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection

import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState

data class ConnectionViewState(
    var device: Device? = null,
    val connectionState: ConnectionState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean,
)
