/*
 * Groups a pump level with the motor-or-blue level and pulse values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

data class KiwiSmartControlStatusBean(
    var pumpLevel:Int,
    var motorOrBlueLevel:Int,
    var motorOrBluePulse:Int,
)
