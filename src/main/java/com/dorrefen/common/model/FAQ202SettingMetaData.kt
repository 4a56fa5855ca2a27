/*
 * Holds one settings snapshot; only slotPercentage is nullable, the other fields are required.
 */
package com.dorrefen.common.model

data class FAQ202SettingMetaData(
    val dots: List<Dot>,
    val ledNirOpen:Boolean,
    val autoOffTime: Int,
    val lightIntensity: Int,
    val slotPercentage: String?
)
