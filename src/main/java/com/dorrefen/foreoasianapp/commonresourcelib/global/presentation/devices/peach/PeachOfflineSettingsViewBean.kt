/*
 * Mutable data class grouping connection state, motor and cooling levels with their option lists;
 * cooling range, removal mode and speed title key may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach

data class PeachOfflineSettingsViewBean(
    var isConnection: Boolean,
    var motorLevel: Int,
    var motorLevelRange: List<Int>,
    var coolingLevel: Int,
    var coolingLevelRange: List<Int>?,
    var removalMode: RemovalMode? = null,
    var iplSpeedModeTitleKey: String? = null
)
