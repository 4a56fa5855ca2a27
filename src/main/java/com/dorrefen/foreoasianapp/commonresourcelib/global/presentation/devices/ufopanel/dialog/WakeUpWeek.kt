/*
 * One weekday row: its label and a mutable checked flag the repeat dialog toggles.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.dialog

data class WakeUpWeek(val week: String,

                      var isChecked: Boolean = false
) {
}
