/*
 * Declares hex command codes and prefixes for BEAR and BEAR_MINI as DeviceCommand enum constants,
 * with basicCustom and proCustom left empty for both, so each list has size zero.
 */
package com.dorrefen.bluetooth.device.bear

import com.dorrefen.bluetooth.device.DeviceCommand

/**
 * The motor level get command is 0b12 while its set prefix is 0a11, and motorLevelDataCustom has
 * six entries, one for each motorShowLevel value from 0 to 5.
 */
enum class BearSeriesThirdCommand(val findDeviceMode: String = "64",
								  val stopFindMode: String = "00",
								  val basicCustom: List<String>,
								  val proCustom: List<String>,
								  val motorLevelSetPrefixCustom: String = "0a11",
								  val motorLevelGetCommandCustom: String = "0b12",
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
	BEAR(basicCustom = emptyList(),
		proCustom = emptyList()) {
		// Returns true regardless of softVersion.
		override fun isOldSoftVersion() = true
	},

	BEAR_MINI(basicCustom = emptyList(),
		 proCustom = emptyList()) {
		// Returns true regardless of softVersion.
		override fun isOldSoftVersion() = true
	}
}
