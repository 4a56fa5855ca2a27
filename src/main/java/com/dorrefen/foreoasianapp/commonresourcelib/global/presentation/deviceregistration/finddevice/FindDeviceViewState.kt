/*
 * Immutable snapshot of the find-device screen: scan progress, whether retry is offered, and
 * connection state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState

data class FindDeviceViewState(
    val scanState: ScanState,
    val showRetryOption: Boolean,
    val connectionState: ConnectionState,
)
