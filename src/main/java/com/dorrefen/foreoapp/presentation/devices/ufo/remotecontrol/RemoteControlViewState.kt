/*
 * Groups the scan state with flags that decide whether the Bluetooth and retry prompts show.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.state.ScanState

data class RemoteControlViewState(
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
)
