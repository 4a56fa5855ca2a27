package com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices

import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ScanState

/**
 * Holds the scan state plus at most one not-registered and one registered device.
 */
data class ScannedDevicesViewState(
    val scanState: ScanState,
    val notRegisteredScannedDevices: Device?,
    val registeredScannedDevices: Device?
)
