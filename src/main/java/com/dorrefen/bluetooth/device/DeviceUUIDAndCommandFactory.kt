/*
 * Turns a type tag and a reported software version into a configured
 * AllVersionDeviceUUIDAndCommand constant, or null when no constant carries that tag.
 */
package com.dorrefen.bluetooth.device

import java.util.Locale

object DeviceUUIDAndCommandFactory {

    fun createBeanFromVersion(type: String, softwareVersion: String): DeviceUUIDAndCommand? {
        var version: AllVersionDeviceUUIDAndCommand? = null
        val tempList = AllVersionDeviceUUIDAndCommand.values().filter { type == it.type }
        // A single candidate is taken without checking the version, as for the Luna 4 tag.
        // Otherwise an exact normalised match wins, and failing that, the first constant in
        // declaration order marked isNewVersion is used.
        version = if (tempList.size == 1) {
            tempList.first()
        } else {
            tempList.firstOrNull {
                it.versionList.any { version ->
                    version.replace(" ", "").replace("_", "").lowercase(Locale.ROOT) ==
                            softwareVersion.replace(" ", "").replace("_", "").lowercase(Locale.ROOT)
                }
            } ?: tempList.firstOrNull { it.isNewVersion }
        }
        // An unknown tag leaves version null, so nothing is configured and null is returned.
        version?.setUuidAndCommandFromVersion(softwareVersion)
        return version
    }

    const val COMMAND_TYPE_BEAR_SERIES = "command_type_bear_series"

    const val COMMAND_TYPE_LUNA3_SERIES = "command_type_luna3_series"

    const val LUNA3PLUS_HARDWARE_VERSION = "LUNA3PLUS F.REV.J"

    const val COMMAND_TYPE_LUNA4_SERIES = "command_type_luna4_series"
}
