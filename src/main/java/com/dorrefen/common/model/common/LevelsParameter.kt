/*
 * Holds the parameters for one level setting as a Gson-readable data object: per-output parameter
 * strings, three parameter groups, and save and try commands as nested objects. Every property is
 * nullable, so any key missing from the JSON leaves its property null.
 */
package com.dorrefen.common.model.common

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to property names, except intensity, which reads the capitalized key
 * Intensity. Data class equality compares every field, including the nested groups.
 */
data class LevelsParameter (val key: String?,
                            val emsParameters:String?,
                            val ledParameters:String?,
                            val motorParameters:String?,
                            @SerializedName("Intensity") val intensity:Int?,
                            val show_level:String?,
                            val level:Int?,
                            val showKey:String?,
                            val expectationLedParameters:String?,
                            val nirParameters:NirParametersValue?,
                            val pulsedLightParameters:String?,
                            val switchingTime:String?,
                            val group1: LevelsParameterGroup?,
                            val group2: LevelsParameterGroup?,
                            val group3: LevelsParameterGroup?,
                            val lightParameters:String?,
                            val save_cmd: SaveCommand?,
                            val try_cmd: TryCommand?,
                            val group1LedParameters:String?,
                            val group2LedParameters:String?,
                            val sonicPulseTimeValue:String?,
                            )
