/*
 * Immutable, all-nullable holder of intensity settings: sort value, title keys, level and pattern
 * lists, and a try command.
 */
package com.dorrefen.common.model.common

data class Intensity(
    val sort: String?,
    val title_key: String?,
    val levels: List<LevelsParameter>?,
    val intensity_title_key: String?,
    val pattern: List<Pattern>?,
    val try_cmd: TryCommand?,
)
