/*
 * Errors of the scanned-devices screen; a failed registration is the only case.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices

sealed class ScanDevicesError {
  object RegisterDeviceError : ScanDevicesError()
}
