package com.dorrefen.common.model.common

/**
 * Every field is nullable, so callers must handle partial configuration.
 */
data class Efficacy(
    val efficacy_name_key: String?,
    val intensityType: String?,
    val try_cmd: TryCommand?,
    val pattern: List<Pattern>?,
    val efficacy_save_cmd: SaveCommand?,
    val popupType: String?,
    val technical_desc: Technical?,
)
