package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices

import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ScanState

/**
 * Each group holds a single Device, not a list, or null while there is none.
 */
data class ScannedDevicesViewState(
    val scanState: ScanState,
    val notRegisteredScannedDevices: Device?,
    val registeredScannedDevices: Device?
)
