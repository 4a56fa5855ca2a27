/*
 * A serializable pattern record mapped by Gson, with hand-written equality that ignores
 * hasPattern, so instances differing only there compare equal.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class Ems(
    @SerializedName("has_pattern")
    val hasPattern: Int?,
    @SerializedName("levels")
    val levels: LevelsX?,
    @SerializedName(value = "pattern", alternate = ["pattern_ti_old"])
    val pattern: List<EmsPatternX>?,
    @SerializedName("uuid")
    val uuid: UuidX?
) : Serializable {
    /**
     * Hashes the same three fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            levels,
            pattern,
            uuid,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Ems

        if (levels != other.levels) return false
        if (pattern != other.pattern) return false
        if (uuid != other.uuid) return false

        return true
    }
}
