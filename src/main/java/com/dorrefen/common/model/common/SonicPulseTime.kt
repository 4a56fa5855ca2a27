/*
 * Sonic pulse time settings with a title, a unit key and selectable levels.
 */
package com.dorrefen.common.model.common

data class SonicPulseTime(val sonicPulseTimeIntensityTitle:String?, val unit_key:String?, val levels: List<LevelsParameter>?)
