/*
 * Holds the remote control screen's scan state and whether the Bluetooth-required and retry
 * prompts show.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.common.state.ScanState

data class RemoteControlViewState(
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
) {}
