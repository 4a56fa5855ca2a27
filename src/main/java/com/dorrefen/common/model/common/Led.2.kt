package com.dorrefen.common.model.common

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to property names, so unannotated properties must keep their exact mixed
 * snake and camel case spelling; renaming one stops it from being filled. The four annotated ones
 * map their snake_case keys to camelCase names.
 */
data class Led(
    val sort: String?,
    val ledIntensitytype: String?,
    val nirIntensitytype: String?,
    val nir_desc: String?,
    val try_cmd: TryCommand?,
    val save_cmd: SaveCommand?,
    val technical_desc: Technical?,
    val icon: String?,
    val title_key: String?,
    val selector_switch: Int?,
    val pattern: List<Pattern>?,
    val free_patterns: List<Pattern>?,
    val paid_patterns: List<Pattern>?,
    val led_setting_available: Int?,
    val led_intensity_title_key: String?,
    val nir_title: String?,
    val led_color_title_key: String?,
    val images: List<LedImage>?,
    val group1_title_key: String?,
    val group2_title_key: String?,
    val group3_title_key: String?,
    val breathing_time_high: Int = 0,
    val breathing_time_low: Int = 0,
    val breathing_time_medium: Int = 0,
    val hasNir: Int?,
    val nirParameters: NirParametersValue?,
    val group1: LedGroup?,
    val group2: LedGroup?,
    val group_technical_desc: Technical?,
    val combination_images: Map<String, Map<String, String>>?,
    @SerializedName("ledParameters_off") val ledParametersOff: String? = null,
    @SerializedName("nirParameters_off") val nirParametersOff: String? = null,
    @SerializedName("switchingTime_off") val switchingTimeOff: String? = null,
    @SerializedName("advance_setting_available_v2") val advanceSettingAvailableV2: Int? = null
)
