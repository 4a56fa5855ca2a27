/*
 * Extension functions read an Efficacy's mode flags and per-pattern level lists, and build start
 * command strings. A level is chosen from the pattern whose pattern_id matches. Its parameter
 * strings then replace the placeholders in each of the try command's start templates. When no
 * level is chosen, every placeholder becomes an empty string.
 */
package com.dorrefen.common.model.common

data class Efficacy(
    val efficacy_name_key: String?,
    val intensityType: String?,
    val try_cmd: TryCommand?,
    val pattern: List<Pattern>?,
    val efficacy_save_cmd: SaveCommand?,
    val popupType: String?,
    val technical_desc: Technical?,
)

/**
 * The comparison ignores case, and a null receiver or null popupType yields false.
 */
fun Efficacy?.isSelectMode() =
    this?.popupType.equals("select_mode", ignoreCase = true)

fun Efficacy?.isStepper() =
    this?.intensityType.equals("stepper", ignoreCase = true)

fun Efficacy?.isSegment() =
    this?.intensityType.equals("Segment", ignoreCase = true)

fun Efficacy?.findPattern(patternId: Int?) =
    this?.pattern?.find { it.pattern_id == patternId }

fun Efficacy?.findLevelList(patternId: Int?, isPro: Boolean): List<LevelsParameter> {
    // A missing receiver, pattern list or matching pattern gives an empty list rather than null.
    val findPattern = this?.pattern?.find { it.pattern_id == patternId} ?: return emptyList()
    return if (isPro) {
        findPattern.pro?.levels
    } else {
        findPattern.basic?.levels
    } ?: emptyList()
}


fun Efficacy?.getBasicProStartTryCmds(
    patternId: Int?,
    isPro: Boolean,
    intensity: Int?
): List<String>? {
    val levelRange = if (
        patternId == null || intensity == null || this == null
    ) null
    else this.pattern?.find { it.pattern_id == patternId }?.run {
        val levels = if (isPro) pro?.levels else basic?.levels
        // With no exact intensity match, the last level is used: for intensities 1, 2 and 3, a
        // request for 5 picks level 3. An empty list yields null.
        levels?.find { it.intensity == intensity } ?: levels?.lastOrNull()
    }

    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_emsParameters_", levelRange?.emsParameters ?: "")
            .replace("_pulsedLightParameters_", levelRange?.pulsedLightParameters ?: "")
            .replace("_ledParameters_", levelRange?.ledParameters ?: "")
    }
}

fun Efficacy?.getStartTryCmds(patternId: Int?, intensity: Int?): List<String>? {
    val levelRange = if (
        patternId == null || intensity == null || this == null
    ) null
    else this.pattern?.find { it.pattern_id == patternId }?.run {
        // Unlike the overload above, levels are read from the pattern itself, with no pro or basic
        // choice; the same last-level fallback applies.
        levels?.find { it.intensity == intensity } ?: levels?.lastOrNull()
    }

    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_emsParameters_", levelRange?.emsParameters ?: "")
            .replace("_pulsedLightParameters_", levelRange?.pulsedLightParameters ?: "")
            .replace("_ledParameters_", levelRange?.ledParameters ?: "")
    }
}


/**
 * 针对不同Pattern生成开始命令
 */
fun Efficacy?.getStartTryCmds(
    patternId: Int?,
    isPro: Boolean,
    levelKey: String?
): List<String>? {
    val levelRange = if (
        patternId == null || levelKey.isNullOrBlank() || this == null
    ) null
    else this.pattern?.find { it.pattern_id == patternId }?.run {
        val levels = if (isPro) pro?.levels else basic?.levels
        // Matching is by key only, with no fallback, so an unknown key leaves every placeholder
        // empty.
        levels?.find { it.key == levelKey }
    }

    // The result is null when the receiver, try_cmd, cmd or start is null. Otherwise the templates
    // are returned even when no level was found.
    return this?.try_cmd?.cmd?.start?.map {
        it.replace("_emsParameters_", levelRange?.emsParameters ?: "")
            .replace("_pulsedLightParameters_", levelRange?.pulsedLightParameters ?: "")
            .replace("_ledParameters_", levelRange?.ledParameters ?: "")
    }
}
