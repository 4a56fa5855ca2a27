/*
 * Holds the fixed strings that a BleBridgeEvent carries in its eventType field so the receiver can
 * tell events apart.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge

internal object BleBridgeEventType {
    const val BLUETOOTH_POWER_STATE = "onBluetoothPowerState"
    const val CONNECTION_STATE_CHANGE = "onConnectionStateChange"
    const val CHARACTERISTIC_NOTIFY = "onCharacteristicNotify"
    const val BRIDGE_READY = "onBridgeReady"
    const val BACK_PRESS = "onBackPress"
}
