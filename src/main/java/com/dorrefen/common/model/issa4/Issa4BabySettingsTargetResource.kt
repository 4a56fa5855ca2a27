/*
 * Groups nullable firmware, duration, motor, reset and description values into one immutable
 * record.
 */
package com.dorrefen.common.model.issa4

import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.ResetCommand

/**
 * Equality and hashCode compare all five properties.
 */
data class Issa4BabySettingsTargetResource(
    val fwVersion: List<String>?,
    val duration: Duration?,
    val motor: Motor?,
    val reset: List<ResetCommand>?,
    val setting_desc: String?
)
