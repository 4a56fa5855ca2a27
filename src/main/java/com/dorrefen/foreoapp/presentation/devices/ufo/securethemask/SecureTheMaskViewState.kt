/*
 * Groups a ScanState with flags for showing the bluetooth-required notice and the retry option.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.securethemask

import com.dorrefen.common.state.ScanState

data class SecureTheMaskViewState(
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
)
