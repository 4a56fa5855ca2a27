/*
 * Holds the settings screen's choices, from a duration index that starts at 1 to the mode flags
 * and texts; every field is a var, so an instance can be changed in place as well as copied.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

data class SettingsViewState (
    var durationIndex: Int = 1,
    var motorPatternId: Int? = null,
    var motorIntensityKey: String? = null,
    var ledPatternId: Int? = null,
    var ledIntensityKey: String? = null,
    var nirParametersValue: String? = null,
    var microcurrentPatternId: Int? = null,
    var isMicrocurrentPro : Boolean = false,
    var mustUpdateOTA: Boolean = false,
    var isRegularMode: Boolean = true,
    var isSupportAdvanceMode: Boolean = false,
    var regularText: String? = null,
    var advanceText: String? = null,
)
