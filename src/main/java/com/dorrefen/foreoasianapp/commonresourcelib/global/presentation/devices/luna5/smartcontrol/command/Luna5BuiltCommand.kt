package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

/**
 * A fully-resolved command ready to hand to the transport.
 */
data class Luna5BuiltCommand(
    val uuid: String,
    val writeMethod: String,
    val commands: List<String>,
)
