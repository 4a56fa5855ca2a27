/*
 * Single-field holder for the integer tem_show_type, kept under its snake_case name.
 */
package com.dorrefen.common.model.ufo

data class TemperatureDisplayType(
    val tem_show_type: Int
)
