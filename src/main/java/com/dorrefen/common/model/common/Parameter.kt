/*
 * Immutable bundle of levels, save and try commands, and a key; every field is nullable.
 */
package com.dorrefen.common.model.common

data class Parameter(
    val levels: List<LevelsParameter>?,
    val pro_setting_available: Int?,
    val save_cmd: SaveCommand?,
    val try_cmd: TryCommand?,
    val key: String?
)
