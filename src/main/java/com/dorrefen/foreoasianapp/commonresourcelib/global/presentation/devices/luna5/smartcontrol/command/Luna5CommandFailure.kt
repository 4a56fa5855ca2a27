/*
 * Lists the reasons a command build can fail, carried by Luna5CommandBuildResult.Failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

enum class Luna5CommandFailure {
    MISSING_TRANSPORT,
    MISSING_TEMPLATE,
    MISSING_PARAMETER,
    ILLEGAL_SELECTION,
    INVALID_HEX,
    PLACEHOLDER_REMAINING,
    EMPTY_COMMAND,
    LOCKED_COLOR,
}
