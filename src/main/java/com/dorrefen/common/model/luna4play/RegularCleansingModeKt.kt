package com.dorrefen.common.model.luna4play

import com.dorrefen.common.model.common.findValue
import com.dorrefen.common.model.common.maxLevel
import com.dorrefen.common.model.common.maxShowLevel
import com.dorrefen.common.model.common.minLevel
import com.dorrefen.common.model.common.minShowLevel

/**
 * A null mode hands a null duration to the shared level helpers.
 */
val RegularCleansingMode?.minDurationLevel
    get() = this?.duration.minLevel

val RegularCleansingMode?.maxDurationLevel
    get() = this?.duration.maxLevel

val RegularCleansingMode?.minDurationShowLevel
    get() = this?.duration.minShowLevel

val RegularCleansingMode?.maxDurationShowLevel
    get() = this?.duration.maxShowLevel

/**
 * A null mode, a missing region command or an unresolved duration level all give null.
 */
fun RegularCleansingMode?.foreheadCmd(durationLevel: Int?): List<String>? {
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
    // Blank or missing input returns null instead of a command with the placeholder emptied or
    // left in.
    if (durationValue.isNullOrBlank() || this == null) {
        return null
    }
    // Every occurrence is replaced: "X_durationLevel_Y" with "3" gives "X3Y".
    return this.map {
        it.replace("_durationLevel_", durationValue)
    }
}
