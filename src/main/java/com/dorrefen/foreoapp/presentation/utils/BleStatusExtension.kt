/*
 * Lists, as a closed set of singleton cases, the Bluetooth readiness states that callers can
 * branch on exhaustively with a when expression.
 */
package com.dorrefen.foreoapp.presentation.utils

sealed class BleStatusExtension {

    object Normal : BleStatusExtension()

    /**
     * 不支持 Ble
     */
    object NotSupportBLE : BleStatusExtension()

    /**
     * 蓝牙未开启
     */
    object BluetoothNotOpen :
        BleStatusExtension()

    /**
     * GPS没有开启
     */
    object GpsNotOpen :
        BleStatusExtension()

    /**
     * 没有GPS权限
     */
    object GpsPermissionError :
        BleStatusExtension()

}
