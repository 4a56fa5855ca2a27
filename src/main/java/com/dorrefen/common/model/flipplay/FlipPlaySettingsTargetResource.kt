/*
 * Immutable holder of a Duration, a Led, firmware versions and a description key, every one
 * nullable.
 */
package com.dorrefen.common.model.flipplay

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Led

data class FlipPlaySettingsTargetResource(
    val duration: Duration?,
    val fwVersion: List<String?>?,
    val led: Led?,
    val setting_desc_key: String?
)
