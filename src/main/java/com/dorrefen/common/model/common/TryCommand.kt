/*
 * Serializable try command: target uuid, write method, command, firmware version list and icon.
 */
package com.dorrefen.common.model.common

import java.io.Serializable

data class TryCommand(
    val uuid: String?,
    val write_method: String?,
    val cmd: Command?,
    val fwVersion: List<String>?,
    val try_icon: String?,
) : Serializable
