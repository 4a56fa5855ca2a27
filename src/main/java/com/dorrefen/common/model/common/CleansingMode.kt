/*
 * Describes a cleansing mode: write templates for four face zones plus tables of T-Sonic and
 * duration levels. Helpers read the bounds of these tables and convert between level numbers,
 * display labels, device value strings and list positions. The zone command helpers look up the
 * value for the chosen level in each table and substitute it into the placeholders of that zone's
 * templates.
 */
package com.dorrefen.common.model.common

import com.google.gson.annotations.SerializedName

import com.dorrefen.common.model.luna4play.CeansingModeCmd

data class CleansingMode(
    val uuid: String?,
    val write_method: String?,
    val forehead_cmd: Command?,
    val jaw_cmd: Command?,
    val leftCheek_cmd: Command?,
    val rightCheek_cmd: Command?,
    val cleansing_mode_cmd: CeansingModeCmd?,
    val durationLevel: List<Level>?,
    @SerializedName("TSonicLevel") val tSonicLevel: List<Level>?
)

/**
 * These bound helpers take the first entry as the minimum and the last as the maximum, so they are
 * right only when each table is ordered by level. The fallbacks differ: the maximum T-Sonic level
 * falls back to 0, but the maximum duration level and both maximum labels fall back to 5.
 */
val CleansingMode?.minTsonicLevel: Int
    get() = this?.tSonicLevel?.firstOrNull()?.level ?: 0

val CleansingMode?.maxTsonicLevel: Int
    get() = this?.tSonicLevel?.lastOrNull()?.level ?: 0

val CleansingMode?.minTsonicShowLevel: String
    get() = this?.tSonicLevel?.firstOrNull()?.show_level ?: "0"

val CleansingMode?.maxTsonicShowLevel: String
    get() = this?.tSonicLevel?.lastOrNull()?.show_level ?: "5"

val CleansingMode?.minDurationLevel: Int
    get() = this?.durationLevel?.firstOrNull()?.level ?: 0

val CleansingMode?.maxDurationLevel: Int
    get() = this?.durationLevel?.lastOrNull()?.level ?: 5

val CleansingMode?.minDurationShowLevel: String
    get() = this?.durationLevel?.firstOrNull()?.show_level ?: "0"

val CleansingMode?.maxDurationShowLevel: String
    get() = this?.durationLevel?.lastOrNull()?.show_level ?: "5"

/**
 * Matches on the device value string, ignoring case, and returns null when nothing matches.
 */
fun CleansingMode?.findTSonicLevel(value: String?): Int? {
    return this?.tSonicLevel?.firstOrNull { it.value.equals(value, true) }?.level
}

fun CleansingMode?.findTSonicShowLevel(level: Int?): String? {
    return this?.tSonicLevel?.firstOrNull { it.level == level }?.show_level
}

/**
 * indexOfFirst returns -1 when no entry has that level, but a null receiver or table gives 0.
 * Example: with levels [1, 2, 3], level 3 gives 2 and level 7 gives -1.
 */
fun CleansingMode?.findTSonicIndex(level: Int?): Int {
    return this?.tSonicLevel?.indexOfFirst { it.level == level } ?: 0
}

fun CleansingMode?.findTsonicLevelValue(level: Int?): String? {
    return this?.tSonicLevel?.firstOrNull { it.level == level }?.value
}

fun CleansingMode?.findDurationLevel(value: String?): Int? {
    return this?.durationLevel?.firstOrNull { it.value.equals(value, true) }?.level
}

fun CleansingMode?.findDurationShowLevel(level: Int?): String? {
    return this?.durationLevel?.firstOrNull { it.level == level }?.show_level
}

/**
 * The same mix of -1 and 0 applies here as in findTSonicIndex.
 */
fun CleansingMode?.findDurationIndex(level: Int?): Int {
    return this?.durationLevel?.indexOfFirst { it.level == level } ?: 0
}

fun CleansingMode?.foreheadCmd(tsonicLevel: Int?, durationLevel: Int?) =
    getWriteCommand(this?.forehead_cmd, tsonicLevel, durationLevel)

fun CleansingMode?.jawCmd(tsonicLevel: Int?, durationLevel: Int?) =
    getWriteCommand(this?.jaw_cmd, tsonicLevel, durationLevel)

fun CleansingMode?.leftCheekCmd(tsonicLevel: Int?, durationLevel: Int?) =
    getWriteCommand(this?.leftCheek_cmd, tsonicLevel, durationLevel)

fun CleansingMode?.rightCheekCmd(tsonicLevel: Int?, durationLevel: Int?) =
    getWriteCommand(this?.rightCheek_cmd, tsonicLevel, durationLevel)

/**
 * Fills the command's write templates with the values of the given T-Sonic and duration levels.
 */
private fun CleansingMode?.getWriteCommand(command: Command?, tsonicLevel: Int?, durationLevel: Int?): List<String>? {
    // A null command or null write list makes the whole result null.
    val list = command?.write
    // A level missing from either table leaves its value null, and the placeholder then becomes an
    // empty string.
    val value = this?.tSonicLevel?.firstOrNull { it.level == tsonicLevel }?.value
    val durationValue = this?.durationLevel?.firstOrNull { it.level == durationLevel }?.value
    return list.replaceCleansingModeWriteCmd(value, durationValue)
}

private fun List<String>?.replaceCleansingModeWriteCmd(
    tsonicLevel: String?,
    durationValue: String?
): List<String>? {
    // Every occurrence of each placeholder in each template is replaced, duration first and then
    // T-Sonic. Example: "A_TSonicLevel_B" with value "03" becomes "A03B".
    return this?.map {
        it.replace("_durationLevel_", durationValue ?: "").replace("_TSonicLevel_", tsonicLevel ?: "")
    }
}
