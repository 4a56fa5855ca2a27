/*
 * Mutable wake-up screen state. The indices default to 0, while the time fields and weekList stay
 * null until set; weekPadding normalises weekList.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

data class WakeUpViewState(
    var durationIndex: Int = 0,
    var lightIntensityIndex: Int = 0,
    var isChecked: Boolean = false,
    var weekList: List<Boolean>? = null,
    var hour: Int? = null,
    var minute: Int? = null,
    var isAnteMeridiem: Boolean? = null,
    var showReminder: Boolean = false
)
