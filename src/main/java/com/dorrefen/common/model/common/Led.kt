/*
 * Extension functions that accept a null Led read its configuration. They find a pattern by id,
 * take one level's LED parameter string, and put it into command templates. findPattern is the
 * lookup they share. The command builders call it, directly or through the level lookups, and then
 * fill the placeholders in the try_cmd start templates or the save_cmd write templates. Most of
 * the functions return null or false when the Led is null.
 */
package com.dorrefen.common.model.common

import com.google.gson.annotations.SerializedName

/**
 * The comparison ignores case, so "Segment" matches; a null Led or a null type gives false.
 */
fun Led?.isSegment():Boolean{
    return this?.ledIntensitytype.equals("segment",true)
}

fun Led?.isNirSwitch():Boolean{
    return this?.nirIntensitytype.equals("Switch",true)
}

fun Led?.getStopTryCmds(): List<String>? {
    return this?.try_cmd?.cmd?.stop
}

fun Led?.getReallyStopTryCmds(): List<String>? {
    return this?.try_cmd?.cmd?.reallyStop
}

/**
 * Returns the ledParameters of the first level whose key equals levelKey; it returns null when the
 * pattern or its levels are missing or when no key matches.
 */
fun Led?.getLedParametersValueByLevelKey(patternId: Int?, levelKey: String?): String? {
    (findPattern(patternId)?.levels ?: return null).forEach {
        if (it.key == levelKey) {
            return it.ledParameters
        }
    }
    return null
}

/**
 * Each start template has its placeholders replaced; a missing value becomes an empty string, so
 * "A_ledParameters_B" with no match becomes "AB".
 */
fun Led?.getStartTryCmds(patternId: Int?, levelKey: String?, nirParametersValue: String?): List<String>? {
    val ledParametersValue = getLedParametersValueByLevelKey(patternId, levelKey)
    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_ledParameters_", ledParametersValue ?: "")
            .replace("_nirParameters_", nirParametersValue ?: "")
    }
}

fun Led?.getLedParametersValueByIntensity(patternId: Int?, intensity: Int?): String? {
    (findPattern(patternId)?.levels ?: return null).forEach {
        if (it.intensity == intensity) {
            return it.ledParameters
        }
    }
    return null
}

/**
 * A null or blank nirParameters falls back to the pattern's nirParameters.off, so "  " is replaced
 * and "x" is kept.
 */
fun Led?.getStartTryCmds(patternId: Int?, intensity: Int?, nirParameters: String?): List<String>? {
    val ledParametersValue = getLedParametersValueByIntensity(patternId, intensity)
    val nirParametersValue = if (nirParameters?.isNotBlank() == true) {
        nirParameters
    } else {
        findPattern(patternId)?.nirParameters?.off
    }
    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_ledParameters_", ledParametersValue ?: "")
            .replace("_nirParameters_", nirParametersValue ?: "")
    }
}

/**
 * Works like getStartTryCmds but fills the save_cmd write templates; the first level with a
 * matching key supplies the LED value.
 */
fun Led?.getWriteCmds(patternId: Int?, levelKey: String?, nirParametersValue: String?): List<String>? {
    val ledParameters = findPattern(patternId)?.levels?.firstOrNull {
        it.key == levelKey
    }?.ledParameters
    return this?.save_cmd?.cmd?.write?.map {
        it.replace("_ledParameters_", ledParameters ?: "")
            .replace("_nirParameters_", nirParametersValue ?: "")
    }
}

/**
 * The legacy pattern list is searched only when both the free and paid lists are null or empty.
 * Otherwise a free match wins over a paid one. A null patternId never matches.
 */
fun Led?.findPattern(patternId: Int?): Pattern? {
    return if (this?.free_patterns.isNullOrEmpty() && this?.paid_patterns.isNullOrEmpty()) {
        this?.pattern?.find { patternId != null && it.pattern_id == patternId }
    } else {
        val freePattern = this?.free_patterns?.find { patternId != null && it.pattern_id == patternId }
        val paidPattern = this?.paid_patterns?.find { patternId != null && it.pattern_id == patternId }
        freePattern ?: paidPattern
    }
}

fun Led?.nirChecked(patternId: Int?, nirValue: String?): Boolean {
    return this?.findPattern(patternId).nirChecked(nirValue)
}
/**
 * True only when a technical description is present.
 */
fun Led?.isShowTip():Boolean{
    return (this != null&& this.technical_desc!=null)
}

/**
 * Gson model; the SerializedName annotations map snake_case JSON keys with an _off or _v2 suffix
 * onto camelCase properties.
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
