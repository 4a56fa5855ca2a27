/*
 * Stop result: each channel's built stop command, plus every collected failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

data class Luna5StopPlan(
    val commands: List<Luna5BuiltCommand>,
    val failures: List<Luna5CommandFailure> = emptyList(),
)
