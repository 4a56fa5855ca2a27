/*
 * Extension helpers on a nullable RegularCleansingMode. The level bounds delegate to shared
 * getters on its duration. Each zone command builder takes that zone's write commands, looks up
 * the duration value for the given level, and fills it into the placeholder. Any null along the
 * way yields null.
 */
package com.dorrefen.common.model.luna4play

import com.dorrefen.common.model.common.findValue
import com.dorrefen.common.model.common.getMaxLevel
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinLevel
import com.dorrefen.common.model.common.getMinShowLevel

val RegularCleansingMode?.minDurationLevel
    get() = this?.duration.getMinLevel()

val RegularCleansingMode?.maxDurationLevel
    get() = this?.duration.getMaxLevel()

val RegularCleansingMode?.minDurationShowLevel
    get() = this?.duration.getMinShowLevel()

val RegularCleansingMode?.maxDurationShowLevel
    get() = this?.duration.getMaxShowLevel()

fun RegularCleansingMode?.foreheadCmd(durationLevel: Int?): List<String>? {
    // A null mode makes both the command list and the duration value null, so the result is null.
    return this?.forehead_cmd?.write.replaceRegularCleansingModeWriteCmd(this?.duration?.findValue(durationLevel))
}

fun RegularCleansingMode?.jawCmd(durationLevel: Int?): List<String>? {
    return this?.jaw_cmd?.write.replaceRegularCleansingModeWriteCmd(this?.duration?.findValue(durationLevel))
}

fun RegularCleansingMode?.leftCheekCmd(durationLevel: Int?): List<String>? {
    return this?.leftCheek_cmd?.write.replaceRegularCleansingModeWriteCmd(this?.duration?.findValue(durationLevel))
}

fun RegularCleansingMode?.rightCheekCmd(durationLevel: Int?): List<String>? {
    return this?.rightCheek_cmd?.write.replaceRegularCleansingModeWriteCmd(this?.duration?.findValue(durationLevel))
}

/**
 * 将命令中的 _durationLevel_ 占位符替换为时长值，时长值为空时返回 null
 */
fun List<String>?.replaceRegularCleansingModeWriteCmd(
    durationValue: String?
): List<String>? {
    // A blank value also returns null, so callers never receive commands whose placeholder was
    // replaced with nothing.
    if (durationValue.isNullOrBlank() || this == null) {
        return null
    }
    return this.map {
        // For example, duration value "5" turns ["AA_durationLevel_"] into ["AA5"]. Commands
        // without the placeholder pass through unchanged.
        it.replace("_durationLevel_", durationValue)
    }
}
