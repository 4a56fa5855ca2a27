package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

/**
 * Compares dotted version names part by part as numbers ("1.10" is newer than "1.9"); a missing
 * part counts as 0 and a part that is not a number as 0. Returns -1, 0 or 1.
 */
object VersionUtil {

    @JvmStatic
    fun compareVersions(version1: String?, version2: String?): Int {
        val parts1 = version1.orEmpty().trim().split(".")
        val parts2 = version2.orEmpty().trim().split(".")
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val part1 = parts1.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val part2 = parts2.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (part1 != part2) return if (part1 > part2) 1 else -1
        }
        return 0
    }

    @JvmStatic
    fun compareVersion(version1: String?, version2: String?): Int = compareVersions(version1, version2)
}
