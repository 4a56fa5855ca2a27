/*
 * Holds nullable start and stop strings that Gson reads from the JSON keys start and stop.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

data class UuidX(@SerializedName("start") val start: String?, @SerializedName("stop") val stop: String?) :
    Serializable {

    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(start, stop)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UuidX
        if (start != other.start) return false
        if (stop != other.stop) return false
        return true
    }
}
