/*
 * Holds the hex command strings and motor level tables for each first-series Bear model as
 * constructor values. The two constants differ only in basicCustom and proCustom, and every other
 * property keeps its default.
 */
package com.dorrefen.bluetooth

/**
 * motorShowLevel and motorLevelDataCustom both hold five entries, so one index finds matching
 * items in each. basicCustom and proCustom hold ten hex characters per constant.
 */
enum class BearSeriesFirstCommand(val findDeviceMode: String? = "0001",
                                  val stopFindMode: String? = "0000",
                                  val basicCustom: String?,
                                  val proCustom: String?,
                                  val motorShowLevel: List<Int>? = listOf(1, 2, 3, 4, 5),
                                  val motorLevelDataCustom: List<String>? = listOf("1E", "28", "32", "3c", "46"),
                                  val motorSavePrefixCustom: String? = "AFFC",
                                  val motorSetPrefixCustom: String? = "AFFD",
                                  val emsSavePrefixCustom: String? = "AFFA",
                                  val mode: String? = "05",
) : DeviceCommand {

    BEAR(basicCustom = "03070C1116", proCustom = "070C11161B"),
    BEAR_MINI(basicCustom = "01050A0000", proCustom = "060B100000"),
}
