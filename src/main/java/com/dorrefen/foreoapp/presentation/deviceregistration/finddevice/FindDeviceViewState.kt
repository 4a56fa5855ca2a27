/*
 * Immutable snapshot of scan state, retry visibility and connection state. To change it, create a
 * copy.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.finddevice

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState

data class FindDeviceViewState(
    val scanState: ScanState,
    val showRetryOption: Boolean,
    val connectionState: ConnectionState,
)
