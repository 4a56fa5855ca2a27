/*
 * Holds one set of Kiwi offline settings: connection flag, slot number, a level with its allowed
 * range, pulse, auto-off time and two optional defaults.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import com.dorrefen.common.model.BlueLight

data class KiwiFamilyOfflineSettingsBean(
    var isConnection:Boolean,
    var slotNumber:Int,
    var motorOrBlueLevel:Int,
    var motorLevelRange:List<Int>,
    var motorOrBluePulse:Int,
    var autoOffTime:Int,
    var defaultBlueLight: BlueLight?,
    var defaultMotor: BlueLight?
)
