/*
 * Describes a setting as an ordered list of levels plus a save command, with extension functions
 * on a nullable Duration that look levels up by level number, value, parameters or list position.
 * Minimum and maximum are read from the first and last entries, so the list order decides them.
 * Write commands are built by putting a level's value or parameters into the save command's write
 * template strings.
 */
package com.dorrefen.common.model.common

data class Duration(
    val duration_desc_key: String?,
    val duration_title_key: String?,
    val levels: List<Level>?,
    val save_cmd: SaveCommand?,
    val unit_key: String?,
    val sort: String?,
    val icon: String?,
    val title_key: String?,
    val intensity_title:String?
)

/**
 * Falls back to 0 when the receiver or its levels are null or empty.
 */
fun Duration?.getMinLevel() = this?.levels?.firstOrNull()?.level ?: 0

/**
 * Falls back to 5 when no level exists.
 */
fun Duration?.getMaxLevel() = this?.levels?.lastOrNull()?.level ?: 5

//获得最小档位的展示档位
fun Duration?.getMinShowLevel() = this?.levels?.firstOrNull()?.show_level ?: getMinLevel().toString()

//获得最大档位的展示档位
fun Duration?.getMaxShowLevel() = this?.levels?.lastOrNull()?.show_level ?: getMaxLevel().toString()

fun Duration?.findShowStepLevel(level: Int?) =
    this?.levels?.find { it.level == level }?.show_step_level

fun Duration?.findLevel(value: String?) =
    this?.levels?.find { it.value.equals(value, ignoreCase = true) }?.level

fun Duration?.findShowLevel(level: Int?) = this?.levels?.find { it.level == level }?.show_level

fun Duration?.findValue(level: Int?) = this?.levels?.find { it.level == level }?.value


/**
 * Gives the position of the first level whose durationParameters equals command, else default,
 * else -1. return@forEachIndexed only skips to the next item, so the index == -1 check is what
 * keeps the first match.
 */
fun Duration?.findLevelIndex(command: String?, default: Int? = null): Int {
    var index = -1
    this?.levels?.forEachIndexed { idx, level ->
        if (index == -1 && level.durationParameters == command) {
            index = idx
            return@forEachIndexed
        }
    }
    if (index == -1 && default != null) {
        return default
    }
    return index
}

// 根据级别找到  是第几个位置
fun Duration?.findIndexOfLevel(level: Int?, default: Int? = null): Int {
    var index = -1
    this?.levels?.forEachIndexed { idx, level1 ->
        if (index == -1 && level != null && level1?.level == level) {
            index = idx
            return@forEachIndexed
        }
    }
    if (index == -1 && default != null) {
        return default
    }
    return index
}

// 根据value是找到  是第几个位置
fun Duration?.findIndexOfValue(value: String?, default: Int? = null): Int {
    var index = -1
    this?.levels?.forEachIndexed { idx, level ->
        if (index == -1 && value != null && !value.isBlank() && level?.value == value) {
            index = idx
            return@forEachIndexed
        }
    }
    if (index == -1 && default != null) {
        return default
    }
    return index
}

fun Duration?.findLevel(index: Int): Level? = this?.levels?.getOrNull(index)

fun Duration?.findLevelOrFirst(index: Int) =
    findLevel(index) ?: this?.levels?.firstOrNull()


/**
 * If no level has that level number, each "_value_" becomes an empty string and the command is
 * still returned.
 */
fun Duration?.getWriteCmds(level: Int?) =
    this?.save_cmd?.cmd?.write?.map {
        it.replace("_value_", findValue(level) ?: "")
    }


/**
 * Returns null when the level at index is missing or has a blank value, so no command gets an
 * empty substitution.
 */
fun Duration?.getWriteCmdsOfIndex(index: Int, placeholder: String): List<String>? {
    val value = this?.levels?.getOrNull(index)?.value
    if (value.isNullOrBlank()) {
        return null
    }
    return this?.save_cmd?.cmd?.write?.map {
        it.replace(placeholder, value)
    }
}

fun Duration?.getWriteCmdsOfIndex(index: Int): List<String>? {
    val value = this?.levels?.getOrNull(index)?.durationParameters
    if (value.isNullOrBlank()) {
        return null
    }
    return this?.save_cmd?.cmd?.write?.map {
        it.replace("_durationParameters_", value)
    }
}
