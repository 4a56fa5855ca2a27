/*
 * Reads a mode from its first byte, with EMS payloads handled separately.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.Speed
import com.dorrefen.bluetooth.luna3.Mode

private const val EMS_BYTE: Byte = 0x05

fun Mode.Companion.plusFrom(bytes: ByteArray?): Mode =
    when {
        bytes == null || bytes.size < 3 -> Mode.Unknown
        // The EMS case also takes speed from byte 2, and byte 1 is not read.
        bytes[0] == EMS_BYTE -> EmsMode(Ems(bytes[0]), Speed.from(bytes[2]))
        else -> from(bytes[0])
    }
