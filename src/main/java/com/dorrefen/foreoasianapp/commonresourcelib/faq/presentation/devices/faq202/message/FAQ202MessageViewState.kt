/*
 * Mutable state holding a nullable battery level, starting at BatteryLevel.Unknown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import com.dorrefen.common.bluetooth.BatteryLevel

data class FAQ202MessageViewState(
    var batteryLevel: BatteryLevel? = BatteryLevel.Unknown,
)
