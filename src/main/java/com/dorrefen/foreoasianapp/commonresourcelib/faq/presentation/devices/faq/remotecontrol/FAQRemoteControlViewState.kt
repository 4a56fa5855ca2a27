/*
 * Holds the remote-control FAQ screen's state: a mutable battery level that starts as Unknown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import com.dorrefen.common.bluetooth.BatteryLevel

data class FAQRemoteControlViewState(
   var batteryLevel: BatteryLevel? = BatteryLevel.Unknown
)
