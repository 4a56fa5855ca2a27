/*
 * Pairs a ScanState with flags that toggle the bluetooth-required and retry displays.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import com.dorrefen.common.state.ScanState

data class CustomModeViewState(
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
)
