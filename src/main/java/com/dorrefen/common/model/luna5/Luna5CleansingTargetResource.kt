/*
 * Describes a cleansing target with a title, a sort value, three variants (regular, gentle, deep)
 * that share one nested type, and LED, reset, mode-description and nir settings. Every property is
 * nullable, so any value may be absent and callers must null-check before use. As data classes,
 * both types get equality, copy and toString built from their constructor properties.
 */
package com.dorrefen.common.model.luna5

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.Nir
import com.dorrefen.common.model.common.ResetCommand
import com.dorrefen.common.model.common.SaveCommand
import com.dorrefen.common.model.common.Technical

data class Luna5CleansingTargetResource(val title: String?,
                                        val sort: String?,
                                        val regular: Cleansing?,
                                        val gentle: Cleansing?,
                                        val deep: Cleansing?,
                                        val led: Led?,
                                        val reset: List<ResetCommand>?,
                                        val about_mode_desc: Technical?,
                                        val nir: Nir?) {

    /**
     * Each variant carries its own motor, duration and save commands: one each for chin, forehead,
     * left cheek and right cheek, plus the general save_cmd and save_gentle_cmd.
     */
    data class Cleansing(val title: String?,
                         val icon: String?,
                         val motor: Motor?,
                         val duration: Duration?,
                         val save_chin_cmd: SaveCommand?,
                         val save_forehead_cmd: SaveCommand?,
                         val save_left_cheek_cmd: SaveCommand?,
                         val save_right_cheek_cmd: SaveCommand?,
                         val save_cmd: SaveCommand?,
                         val save_gentle_cmd: SaveCommand?)
}
