/*
 * Holds fixed hex command strings for the BEAR and BEAR_MINI devices as enum constants that
 * implement DeviceCommand, so callers pick a constant and read its fields.
 */
package com.dorrefen.bluetooth.device.bear

import com.dorrefen.bluetooth.device.DeviceCommand

/**
 * Only basicCustom and proCustom are set per constant, as ten-character strings;
 * motorLevelDataCustom has five entries, one for each motorShowLevel value.
 */
enum class BearSeriesFirstCommand(val findDeviceMode: String = "0001",
									   val stopFindMode: String = "0000",
									   val basicCustom: String,
									   val proCustom: String,
									   val motorShowLevel: List<Int> = listOf(1, 2, 3, 4, 5),
									   val motorLevelDataCustom: List<String> = listOf("28", "32", "3c", "46", "50"),
									   val motorSavePrefixCustom: String = "AFFC",
									   val motorSetPrefixCustom: String = "AFFD",
									   val emsSavePrefixCustom: String = "AFFA",
									   val mode: String = "05",
									   override var softVersion: String = ""
) : DeviceCommand {
	BEAR(basicCustom = "03070C1116", proCustom = "070C11161B") {
		// Returns true whatever softVersion holds.
		override fun isOldSoftVersion() = true
	},
	BEAR_MINI(basicCustom = "01050A0000", proCustom = "060B100000") {
		override fun isOldSoftVersion() = true
	}
}
