/*
 * Holds three optional Cleaning values beside firmware versions and reset commands.
 */
package com.dorrefen.common.model.issa4

import com.dorrefen.common.model.common.Cleaning
import com.dorrefen.common.model.common.ResetCommand

/**
 * There are no defaults, so callers pass all five values, null included.
 */
data class Issa4SettingsTargetResource(
    val fwVersion: List<String>?,
    val deep_cleaning: Cleaning?,
    val sensitive_care: Cleaning?,
    val whitening: Cleaning?,
    val reset: List<ResetCommand>?
)
