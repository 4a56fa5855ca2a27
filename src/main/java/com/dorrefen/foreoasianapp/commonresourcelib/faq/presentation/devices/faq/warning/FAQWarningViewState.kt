/*
 * Holds what the FAQ warning screen shows: the scan state and whether the Bluetooth-required and
 * retry options appear.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning

import com.dorrefen.common.state.ScanState

data class FAQWarningViewState(
        val scanState: ScanState,
        val showBluetoothRequired: Boolean,
        val showRetryOption: Boolean
)
