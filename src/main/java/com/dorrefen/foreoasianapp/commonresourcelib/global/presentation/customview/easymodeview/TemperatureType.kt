/*
 * Defines the three temperature modes, each carrying a numeric code.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview

sealed class TemperatureType(val value: Int) {
    object Off : TemperatureType(0x00)
    object Heating : TemperatureType(0x01)
    object Cooling : TemperatureType(0x02)
}
