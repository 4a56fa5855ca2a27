/*
 * Lists the OTA flow states, each paired with a mutable integer code from 0 through 7.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

enum class OtaStatus(var value: Int) {
    READY(0),
    BATTERY_LOW(1),
    CONNECTED(2),
    CHANGE_A_TO_B(3),
    UPGRADING(4),
    COMPLETED(5),
    DISCONNECTED(6),
    FAILED(7)
}
