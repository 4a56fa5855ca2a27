/*
 * Bundles a cleansing mode's uuid, write method and duration with a Command for the forehead, jaw
 * and each cheek, plus a nested start/stop command set.
 */
package com.dorrefen.common.model.luna4play

import com.dorrefen.common.model.common.Command
import com.dorrefen.common.model.common.Duration

data class RegularCleansingMode(
    val uuid: String?,
    val write_method: String?,
    val duration: Duration?,
    val forehead_cmd: Command?,
    val jaw_cmd: Command?,
    val leftCheek_cmd: Command?,
    val rightCheek_cmd: Command?,
    val cleansing_mode_cmd: CeansingModeCmd?
)
