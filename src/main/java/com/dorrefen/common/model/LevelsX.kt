/*
 * Holds optional max and min bounds read from the JSON keys max and min; equality and hashing both
 * use exactly these two fields.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class LevelsX(
    @SerializedName("max")
    val max: Int?,
    @SerializedName("min")
    val min: Int?
) : Serializable {
    /**
     * Hashes the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(max, min)
    }

    /**
     * A null field counts as equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LevelsX
        if (max != other.max) return false
        if (min != other.min) return false
        return true
    }
}
