/*
 * Describes one mode as optional display text, availability, timing, LED and motor values, plus
 * single reset and save commands.
 */
package com.dorrefen.common.model.issateeth

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.ResetCommand
import com.dorrefen.common.model.common.SaveCommand

/**
 * Every property is nullable, so Kotlin makes readers handle null on each one.
 */
data class IssaTeethModeTargetResource(
    val duration: Duration?,
    val led: Led?,
    val mode_available: Int?,
    val mode_icon: String?,
    val mode_subdesc: String?,
    val mode_subdesc_detail: String?,
    val mode_subtitle: String?,
    val mode_title: String?,
    val motor: Motor?,
    val reset_cmd: ResetCommand?,
    val save_cmd: SaveCommand?
)
