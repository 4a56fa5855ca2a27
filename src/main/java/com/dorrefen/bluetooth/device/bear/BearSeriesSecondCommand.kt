/*
 * Groups hex get commands and set prefixes for BEAR and BEAR_MINI as enum constants implementing
 * DeviceCommand; only the basicCustom and proCustom lists differ between the two constants.
 */
package com.dorrefen.bluetooth.device.bear

import com.dorrefen.bluetooth.device.DeviceCommand

/**
 * softVersion is a var on an enum singleton, so a value written through one reference is seen by
 * every user of that constant; motorPrefixMode and emsPrefixMode repeat the motor level and EMS
 * set prefixes.
 */
enum class BearSeriesSecondCommand(val findDeviceMode: String = "64",
							   val stopFindMode: String = "00",
							   val basicCustom: List<String>,
							   val proCustom: List<String>,
							   val motorLevelSetPrefixCustom: String = "0a11",
							   val motorLevelGetCommandCustom: String = "0b11",
							   val motorModeSetPrefixCustom: String = "0a01",
							   val motorModeGetCommandCustom: String = "0b01",
							   val emsParameterSetPrefixCustom: String = "0a20",
							   val emsParameterGetPrefixCustom: String = "0b20",
							   val autoCloseDeviceTimeSetPrefixCustom: String = "0ad0",
							   val autoCloseDeviceTimeGetCommandCustom: String = "0bd0",
							   val motorPrefixMode: String = "0a11",
							   val emsPrefixMode: String = "0a20",
							   val remoteControlPrefixMode: String = "0a",
							   val motorShowLevel: List<Int> = listOf(0, 1, 2, 3, 4, 5),
							   val motorLevelDataCustom: List<String> = listOf("00", "28", "32", "3C", "46", "50"),
								override var softVersion: String = ""
) : DeviceCommand {
	/**
	 * BEAR has five entries per list and BEAR_MINI three; in each list the leading two characters
	 * count up from 00 with the entry's position.
	 */
	BEAR(basicCustom = listOf("0064170180", "0164290180", "0264230280", "03642D0280", "0464370280"),
		 proCustom = listOf("0064290180", "01642D0280", "0264370280", "0364420280", "04644D0280")) {
		override fun isOldSoftVersion() = true
	},

	BEAR_MINI(basicCustom = listOf("0064170180", "0164230280", "02642D0280"),
		 proCustom = listOf("0064290180", "01642D0280", "0264420280")) {
		override fun isOldSoftVersion() = true
	}
}
