/*
 * Sealed error type whose only case is a device registration failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices

sealed class ScanDevicesError {
    object RegisterDeviceError : ScanDevicesError()
}
