/*
 * Regular settings item mapped from JSON by Gson; the private red_led and laser commands are
 * reached only through the getters, which pick whichever is present.
 */
package com.dorrefen.common.model.faq300

import com.google.gson.annotations.SerializedName

// 常规设置项
data class SettingsRegular(
    val resular_setting_desc_key: String?,
    val auto_off_time: SettingsModeCmd?,
    val change_mode_cmd: SettingsModeChangeCmd?,
    private val red_led: SettingsModeCmd?,
    private val laser: SettingsModeCmd?,
    val treatments_mode: SettingsTreatmentsMode?,
    @SerializedName("TSonic_try_cmd") val tSonic_try_cmd: TryCmd?,
    val redLed_try_cmd: TryCmd?
) {
    /**
     * Prefers red_led when both are set; null when neither is.
     */
    val settingsModeCmd:SettingsModeCmd?
    get() = red_led ?: laser

    val isRedLedType:Boolean
    get()= red_led != null

    val isLaserType:Boolean
        get() = laser != null
}
