/*
 * Holds a run flag, false by default, and a stop-command flag, true by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning

data class RunState(
  val isRun:Boolean = false,
  val writeStopCmd:Boolean = true)
