/*
 * Describes one selectable mode: its duration, motor, microcurrent and LED settings, a
 * SaveCommand, an fwVersion string list and two string keys.
 */
package com.dorrefen.common.model.faq400

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.SaveCommand

/**
 * Every property is nullable, so callers must handle null for each one.
 */
data class Faq400SettingsMode(
    val duration: Duration?,
    val fwVersion: List<String>?,
    val motor: Motor?,
    val microcurrent: Microcurrent?,
    val led: Led?,
    val change_mode_cmd: SaveCommand?,
    val title_key: String?,
    val setting_desc_key: String?
)
