/*
 * Treatment mode settings mapped from JSON by Gson; the private redLedLevel and laserLevel lists
 * are reached only through one getter and two presence flags.
 */
package com.dorrefen.common.model.faq300

import com.google.gson.annotations.SerializedName

data class SettingsTreatmentsMode(
    @SerializedName("TSonicLevel") val tSonicLevel: List<SettingsLevelEntity>?,
    val back_cmd: SettingsCmdEntity?,
    val durationLevel: List<SettingsLevelEntity>?,
    val left_cmd: SettingsCmdEntity?,
    private val redLedLevel: List<SettingsLevelEntity>?,
    private val laserLevel: List<SettingsLevelEntity>?,
    val right_cmd: SettingsCmdEntity?,
    val top_cmd: SettingsCmdEntity?,
    val uuid: String?,
    val write_method: String?
) {
    /**
     * An empty redLedLevel still wins and still sets isRedLedType, since only null falls through
     * to laserLevel.
     */
    val levelSettingsLevelEntity: List<SettingsLevelEntity>?
        get() = redLedLevel ?: laserLevel
    val isRedLedType: Boolean
        get() = redLedLevel != null
    val isLaserType: Boolean
        get() = laserLevel != null
}
