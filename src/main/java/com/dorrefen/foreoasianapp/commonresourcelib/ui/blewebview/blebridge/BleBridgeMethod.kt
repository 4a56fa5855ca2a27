/*
 * Lists the method-name strings that a BleBridgeRequest's method field can carry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge

/**
 * Because the values are compile-time constants, they can serve as when-branch labels.
 */
internal object BleBridgeMethod {
    const val GET_PLATFORM_INFO = "getPlatformInfo"
    const val GET_BLUETOOTH_STATUS = "getBluetoothStatus"
    const val OPEN_SYSTEM_SETTINGS = "openSystemSettings"
    const val GET_CONNECTION_STATUS = "getConnectionStatus"
    const val DISCONNECT_DEVICE = "disconnectDevice"
    const val WRITE_DATA = "writeData"
    const val VERIFY_WRITE_DATA = "verifyWriteData"
    const val READ_DATA = "readData"
    const val SET_NOTIFY = "setNotify"
    const val GET_DEVICE_INFO = "getDeviceInfo"
    const val REQUEST_MTU = "requestMtu"
    const val READ_RSSI = "readRssi"
    const val CLEAR_CACHE = "clearCache"
    const val SET_BACK_PRESS_INTERCEPT = "setBackPressIntercept"
    const val CLOSE_PAGE = "closePage"
}
