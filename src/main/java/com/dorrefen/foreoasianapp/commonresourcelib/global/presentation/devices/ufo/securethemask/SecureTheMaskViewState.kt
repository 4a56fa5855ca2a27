/*
 * Groups a scan state with flags for showing the Bluetooth-required notice and the retry option.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import com.dorrefen.common.state.ScanState

data class SecureTheMaskViewState (
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean,
)
