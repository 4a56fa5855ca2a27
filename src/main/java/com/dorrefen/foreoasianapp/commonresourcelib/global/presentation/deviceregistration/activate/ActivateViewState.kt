/*
 * Immutable snapshot of the activate screen: the current scan state plus flags for the
 * Bluetooth-required and retry prompts.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate

import com.dorrefen.common.state.ScanState

data class ActivateViewState(
    val scanState: ScanState,
    val showBluetoothRequired: Boolean,
    val showRetryOption: Boolean
)
