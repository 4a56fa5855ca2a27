/*
 * Immutable, fully nullable holder combining a Duration, a Led and a SaveCommand with separate
 * title and description keys for regular and premium settings. FlipLedSettingsTargetResource nests
 * it twice, so each copy carries both key sets.
 */
package com.dorrefen.common.model.hairbrush

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.SaveCommand

data class HairbrushSettingsTargetResource(
    val duration: Duration?,
    val led: Led?,
    val regular_setting_desc_key: String?,
    val regular_title_key: String?,
    val premium_setting_available: Int?,
    val premium_setting_desc_key: String?,
    val premium_title_key: String?,
    val change_mode_cmd: SaveCommand?
)
