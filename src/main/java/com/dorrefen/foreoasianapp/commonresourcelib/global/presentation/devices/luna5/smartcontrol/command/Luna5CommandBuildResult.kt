/*
 * The result of building a command is either the built command on success or a single failure
 * reason.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

sealed class Luna5CommandBuildResult {
    data class Success(val command: Luna5BuiltCommand) : Luna5CommandBuildResult()
    data class Failure(val reason: Luna5CommandFailure) : Luna5CommandBuildResult()
}
