/*
 * Serializable motor description whose fields Gson binds from snake_case JSON keys. Equality and
 * hashing consider only levels, pattern and uuid. As a result, two motors that differ only in
 * hasPattern or try_cmd compare equal.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.common.TryCommand
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class Motor(
    @SerializedName("has_pattern")
    val hasPattern: Int?,
    @SerializedName("levels")
    val levels: LevelsX?,
    @SerializedName("pattern")
    val pattern: List<MotorPatternX>?,
    @SerializedName("uuid")
    val uuid: UuidX?,
    @SerializedName("try_cmd")
    val try_cmd: TryCommand?
) : Serializable {
    /**
     * Hashes the same three fields that equals compares, so equal motors always produce the same
     * hash.
     */
    override fun hashCode(): Int = Objects.hash(levels, pattern, uuid)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Motor
        if (levels != other.levels) return false
        if (pattern != other.pattern) return false
        if (uuid != other.uuid) return false
        return true
    }
}
