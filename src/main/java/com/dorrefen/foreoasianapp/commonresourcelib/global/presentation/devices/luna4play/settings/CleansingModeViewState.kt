/*
 * Holds a duration level for cleansing mode, starting at 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings

data class CleansingModeViewState(
  val durationLevel: Int = 1
)
