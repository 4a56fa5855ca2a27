package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

/**
 * Sealed with only object cases, so a when over it can be exhaustive without an else.
 */
sealed class BleStatusExtension {
    object Normal : BleStatusExtension()
    object GpsPermissionError : BleStatusExtension()
    object GpsNotOpen : BleStatusExtension()
    object BluetoothPermissionError : BleStatusExtension()
    object BluetoothNotOpen : BleStatusExtension()
    object NotSupportBLE : BleStatusExtension()
}
