/*
 * Links one IPL speed mode's title key to its save command.
 */
package com.dorrefen.common.model.peach2

import com.dorrefen.common.model.common.SaveCommand

data class SpeedMode(
    val title_key: String?,
    val save_cmd: SaveCommand?,
)
