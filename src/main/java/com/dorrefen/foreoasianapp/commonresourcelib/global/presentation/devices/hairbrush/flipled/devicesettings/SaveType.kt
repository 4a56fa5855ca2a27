/*
 * Closed set of save targets, where only LedLight carries data: a pattern id that may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings

sealed class SaveType {
    data class LedLight(val patternId: Int?) : SaveType()
    object AutoOffTime : SaveType()
    object Nir : SaveType()
    object All : SaveType()
    object Unknown : SaveType()
}
