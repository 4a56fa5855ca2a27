/*
 * Holds the hex command strings and level tables for each second-series Bear model as constructor
 * values. Both constants share every default and differ only in their basicCustom and proCustom
 * lists. Each paired set and get value differs only in its first byte, 0a for set and 0b for get,
 * as in 0a11 and 0b11.
 */
package com.dorrefen.bluetooth

/**
 * motorShowLevel and motorLevelDataCustom have six entries each, starting at level 0 with data
 * "00".
 */
enum class BearSeriesSecondCommand(val findDeviceMode: String? = "64",
                                   val stopFindMode: String? = "00",
                                   val basicCustom: List<String>?,
                                   val proCustom: List<String>?,
                                   val motorLevelSetPrefixCustom: String? = "0a11",
                                   val motorLevelGetCommandCustom: String? = "0b11",
                                   val motorModeSetPrefixCustom: String? = "0a01",
                                   val motorModeGetCommandCustom: String? = "0b01",
                                   val emsParameterSetPrefixCustom: String? = "0a20",
                                   val emsParameterGetPrefixCustom: String? = "0b20",
                                   val autoCloseDeviceTimeSetPrefixCustom: String? = "0ad0",
                                   val autoCloseDeviceTimeGetCommandCustom: String? = "0bd0",
                                   val motorPrefixMode: String? = "0a11",
                                   val emsPrefixMode: String? = "0a20",
                                   val remoteControlPrefixMode: String? = "0a",
                                   val motorShowLevel: List<Int>? = listOf(0, 1, 2, 3, 4, 5),
                                   val motorLevelDataCustom: List<String>? = listOf("00", "28", "32", "3C", "46", "50"),
) : DeviceCommand {

    /**
     * Each entry has ten hex characters and begins with its own two-digit index, counting up from
     * 00. BEAR has five entries per list.
     */
    BEAR(basicCustom = listOf("0064170180", "0164290180", "0264230280", "03642D0280", "0464370280"), proCustom = listOf("0064290180", "01642D0280", "0264370280", "0364420280", "04644D0280")),
    /**
     * BEAR_MINI lists hold only three entries, so an index valid for BEAR can fall outside them.
     */
    BEAR_MINI(basicCustom = listOf("0064170180", "0164230280", "02642D0280"), proCustom = listOf("0064290180", "01642D0280", "0264420280")),
}
