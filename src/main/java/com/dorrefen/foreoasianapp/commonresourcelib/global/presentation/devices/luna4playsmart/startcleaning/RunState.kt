/*
 * A mutable isRun flag, false by default, set in place.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning

data class RunState(var isRun: Boolean = false)
