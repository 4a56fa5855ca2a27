/*
 * Immutable snapshot of the activation screen's scan and prompt state.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.activate

import com.dorrefen.common.state.ScanState

data class ActivateViewState(
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
)
