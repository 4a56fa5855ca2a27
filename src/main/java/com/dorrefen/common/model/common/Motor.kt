/*
 * Extension functions on a nullable Motor build device command lists from stored templates. They
 * take the try_cmd start, stop or reallyStop lists, or the save_cmd write list, and replace
 * "_motorParameters_" or "_emsParameters_" with a parameter looked up in a pattern's levels or ems
 * parameters. Patterns are matched by pattern_id, and some lookups fall back to the first pattern.
 * A null receiver or missing command block gives null. Some variants substitute an empty string
 * when no parameter is found, while others return null.
 */
package com.dorrefen.common.model.common

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields, and has_pattern and motorParameters_off are mapped from their JSON
 * names.
 */
data class Motor(
    val pattern: List<Pattern>?,
    val save_cmd: SaveCommand?,
    val try_cmd: TryCommand?,
    val sort: String?,
    val technical_desc: Technical?,
    val icon: String?,
    val title_key: String?,
    val intensityType: String?,
    @SerializedName("has_pattern")
    val hasPattern: Int?,
    val mode: List<Mode>?,
    val sonicPulseTime: SonicPulseTime?,
    val motorIntensityTitle: String?,
    val motorPatternTitle:String?,
    @SerializedName("motorParameters_off")
    val motorParametersOff: String? = null,
    val intensity_title: String?
)

// 判断是否为步进类型
val Motor?.isStepper: Boolean
    get() = this?.intensityType.equals("stepper", true)

/**
 * 查找等级位置，找不到则返回fallback
 * @param fallback：没找到返回的位置，如果为null就返回-1
 */
fun Motor?.findLevelIndex(patternId: Int? = null, command: String?, fallback: Int? = null): Int {
    // 查找列表
    val list = findPatternOrFirst(patternId)?.levels ?: return fallback ?: -1
    // 循环查找位置
    list.forEachIndexed { index, levelsParameter ->
        if (levelsParameter.motorParameters == command) return index
    }
    // 没找到，则返回fallback
    return fallback ?: -1
}

// 获取开始试用命令参数，根据运动模式的key确定速度，获取替换后的命令参数（如果未找到速度，用空字符串替换）
fun Motor?.getStartTryCmds(patternId: Int?, levelKey: String?): List<String>? {
    // The lookup is skipped when the id, the key or the receiver is missing, which leaves
    // motorParams null.
    val motorParams = if (patternId == null || levelKey.isNullOrBlank() || this == null) {
        null
    } else {
        // The pattern is matched by exact id with no first-pattern fallback, then the level is
        // matched by key.
        this.pattern?.firstOrNull { patternId == it.pattern_id }
            ?.levels?.firstOrNull { levelKey == it.key }?.motorParameters
    }
    // A missing parameter still yields commands with an empty substitution, so a template
    // "A_motorParameters_B" becomes "AB".
    return this?.try_cmd?.cmd?.start?.map { it.replace("_motorParameters_", motorParams ?: "") }
}

// 获取开始试用命令参数，根据运动模式的特定模式、等级确定，获取替换后的命令参数
fun Motor?.getStartTryCmds(
    patternId: Int?,
    intensity: Int?
): List<String>? {
    var patternParameter = if (patternId == null || intensity == null) {
        null
    } else {
        this?.pattern?.firstOrNull { patternId == it.pattern_id }
            ?.let {
                // When no level has the requested intensity, the last level is used, so intensity
                // 9 with levels 1 to 3 picks level 3.
                it.levels?.firstOrNull { levelsParameter ->
                    levelsParameter.intensity == intensity
                }
                    ?: it.levels?.lastOrNull()
            }
    }
    return this?.try_cmd?.cmd?.start?.map {
        it.replace(
            "_motorParameters_",
            patternParameter?.motorParameters ?: ""
        )
    }
}

// 获取开始试用命令参数
// 根据运动模式、等级位置确定，获取替换后的命令参数
fun Motor?.getStartTryCmdsOfIndex(patternId: Int? = null, levelIndex: Int): List<String>? {
    val list = findPatternOrFirst(patternId)?.levels
    // getOrNull turns a negative or too-large index into null instead of throwing.
    val motorParams = list?.getOrNull(levelIndex)?.motorParameters
    // Unlike the key and intensity variants, a missing or blank parameter returns null rather than
    // commands with an empty substitution.
    if (motorParams.isNullOrBlank()) return null
    return this?.try_cmd?.cmd?.start?.map { it.replace("_motorParameters_", motorParams) }
}

// 获取开始试用命令参数，使用指定模式、运动模式、等级的命令参数
fun Motor?.getStartTryCmdOfMode(
    modeIndex: Int,
    patternId: Int? = null,
    levelIndex: Int
): List<String>? {
    // Walks mode by index, then its pattern or the first one, then the level by index; any miss
    // gives null, which getStartTryCmd turns into a null result.
    val modeLevel = this?.mode?.getOrNull(modeIndex)?.findPatternOrFirst(patternId)?.levels?.getOrNull(levelIndex)
    return getStartTryCmd(modeLevel?.motorParameters)
}

// 获取开始试用命令参数
fun Motor?.getStartTryCmd(
    motorCommand: String? = null
): List<String>? {
    if (motorCommand.isNullOrBlank()) return null
    return this?.try_cmd?.cmd?.start?.map { it.replace("_motorParameters_", motorCommand) }
}

// 获取停止试用声波命令参数
fun Motor?.getStopTryTsonicCmds(): List<String>? {
    // Stop commands need no substitution and are returned as stored.
    return this?.try_cmd?.cmd?.stop
}


// 获取真正停止试用声波命令参数
fun Motor?.getReallyStopTryTsonicCmds(): List<String>? {
    // Reads the separate reallyStop list of the same try command.
    return this?.try_cmd?.cmd?.reallyStop
}

// 获取开始试用微电流命令参数
fun Motor?.getStartTryMicrocurrentCmds(
    patternId: Int?,
    levelIndex: Int?
): List<String>? {
    val emsParams = if (patternId == null || levelIndex == null) {
        null
    } else {
        // levelIndex indexes the pattern's emsParameters list directly, not its levels, and an
        // out-of-range index gives null.
        this?.pattern?.firstOrNull { patternId == it.pattern_id }
            ?.emsParameters?.getOrNull(levelIndex)
    }
    // Only the _emsParameters_ placeholder is replaced, and a parameter that is not found becomes
    // an empty string.
    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_emsParameters_", emsParams ?: "")
    }
}

/**
 * Returns the same stop list as getStopTryTsonicCmds.
 */
fun Motor?.getStopTryMicrocurrentCmds(): List<String>? {
    return this?.try_cmd?.cmd?.stop
}

// 获取开始使用命令参数，根据运动模式和等级确定，获取替换后的命令参数
fun Motor?.getWriteCmds(patternId: Int?, levelKey: String?): List<String>? {
    val motorParams = if (patternId == null || levelKey.isNullOrBlank() || this == null) {
        null
    } else {
        this.pattern?.firstOrNull { patternId == it.pattern_id }
            ?.levels?.firstOrNull { levelKey == it.key }?.motorParameters
    }
    // Same lookup as the key-based getStartTryCmds, but the templates come from the save_cmd write
    // list.
    return this?.save_cmd?.cmd?.write?.map { it.replace("_motorParameters_", motorParams ?: "") }
}

// 获取开始使用命令参数
fun Motor?.getWriteCmd(
    motorCmd: String? = null
): List<String>? {
    // A null or blank command returns null rather than unsubstituted write templates.
    if (motorCmd.isNullOrBlank()) return null
    return this?.save_cmd?.cmd?.write?.map { it.replace("_motorParameters_", motorCmd) }
}

// 根据id查找pattern
fun Motor?.findPattern(patternId: Int?): Pattern? {
    // A null patternId matches a pattern only if its pattern_id is also null.
    return this?.pattern?.firstOrNull { it.pattern_id == patternId }
}

// 从所有Pattern中按id匹配，找不到则默认取第一条
fun Motor?.findPatternOrFirst(patternId: Int? = null): Pattern? {
    // Callers using this fallback silently get the first pattern for an unknown or null id.
    return findPattern(patternId) ?: this?.pattern?.firstOrNull()
}

// 有技术说明时需要显示Tips
val Motor?.isShowTip: Boolean
    get() {
        // Only the presence of technical_desc matters; its contents are not checked.
        return this?.technical_desc != null
    }
