/*
 * Saved command, patterns and the pro flag that showPlanIcon checks.
 */
package com.dorrefen.common.model.common

data class MicrocurrentSaveCommand(
    val save_cmd: SaveCommand?,
    val pattern: MutableList<Pattern>?,
    val pro_setting_available: Int?,
)
