package com.dorrefen.common.model.common

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys; SerializedName maps has_pattern and motorParameters_off to
 * camelCase properties.
 */
data class Motor(
    val pattern: List<Pattern>?,
    val save_cmd: SaveCommand?,
    val try_cmd: TryCommand?,
    val sort: String?,
    val technical_desc: Technical?,
    val icon: String?,
    val title_key: String?,
    val intensityType: String?,
    @SerializedName("has_pattern")
    val hasPattern: Int?,
    val mode: List<Mode>?,
    val sonicPulseTime: SonicPulseTime?,
    val motorIntensityTitle: String?,
    val motorPatternTitle:String?,
    @SerializedName("motorParameters_off")
    val motorParametersOff: String? = null,
    val intensity_title: String?
)
