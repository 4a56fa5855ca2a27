package com.dorrefen.common.model.common

import com.dorrefen.common.model.luna4play.CeansingModeCmd

/**
 * Every field is nullable, so callers must handle absent commands and levels.
 */
data class CleansingMode(
    val uuid: String?,
    val write_method: String?,
    val forehead_cmd: Command?,
    val jaw_cmd: Command?,
    val leftCheek_cmd: Command?,
    val rightCheek_cmd: Command?,
    val cleansing_mode_cmd: CeansingModeCmd?,
    val durationLevel: List<Level>?,
    val TSonicLevel: List<Level>?
)
