/*
 * Relax-mode data with an availability flag, title and description keys, duration, light and
 * rhythm intensities, firmware versions and a try command, each nullable.
 */
package com.dorrefen.common.model.ufopanel

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Intensity
import com.dorrefen.common.model.common.TryCommand

data class RelaxResource(
    val fwVersion: List<String>?,
    val relaxMode_available: Int?,
    val relaxMode_desc_key: String?,
    val relaxMode_title_key: String?,
    val relax_duration: Duration?,
    val relax_light: Intensity?,
    val relax_rhythm: Intensity?,
    val try_cmd: TryCommand?
)
