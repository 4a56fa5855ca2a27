/*
 * Holds the remote control screen's battery level; it is mutable and nullable, and starts as
 * BatteryLevel.Unknown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import com.dorrefen.common.bluetooth.BatteryLevel

data class FAQ202RemoteControlViewState(
    var batteryLevel: BatteryLevel? = BatteryLevel.Unknown,
)
