/*
 * Narrows a step's extra commands to those whose fwVersion contains the device's software version.
 * Null or empty input returns an empty list, and a non-empty list with no match keeps only its
 * first command.
 */
@file:JvmName("AITreatmentCommandResourceResolverKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.common.TryCommand

fun selectExtraCommandsForFirmware(
    extraCommands: List<TryCommand>?,
    softwareVersion: String?
): List<TryCommand> {
    if (extraCommands.isNullOrEmpty()) return emptyList()

    // Fall back to the first command when none targets this firmware version
    val firmwareSpecific = extraCommands.filter { it.fwVersion?.contains(softwareVersion) == true }
    return if (firmwareSpecific.isNotEmpty()) {
        firmwareSpecific
    } else {
        listOf(extraCommands.first())
    }
}
