/*
 * Holds the scan state plus two display flags for the custom mode screen.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.custommode

import com.dorrefen.common.state.ScanState

data class CustomModeViewState(
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
)
