/*
 * Sunset-mode data with an availability flag, title and description keys, duration, light
 * intensity, firmware versions and a try command, each nullable.
 */
package com.dorrefen.common.model.ufopanel

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Intensity
import com.dorrefen.common.model.common.TryCommand

data class SunsetResource(
    val fwVersion: List<String>?,
    val sunsetMode_available: Int?,
    val sunsetMode_desc_key: String?,
    val sunsetMode_title_key: String?,
    val sunset_duration: Duration?,
    val try_cmd: TryCommand?,
    val sunset_light_intensity: Intensity?
)
