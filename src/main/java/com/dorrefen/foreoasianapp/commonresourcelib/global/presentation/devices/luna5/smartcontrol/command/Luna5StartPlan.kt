/*
 * Start result: the commands to send, or an empty list plus the failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

data class Luna5StartPlan(
    val commands: List<Luna5BuiltCommand>,
    val failure: Luna5CommandFailure? = null,
)
