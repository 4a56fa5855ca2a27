/*
 * Holds nullable intensity, pattern and basic_pro values that Gson maps from JSON, with equals and
 * hashCode written out over all three fields.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class Execute(
    @SerializedName("Intensity")
    var intensity: Int?,
    @SerializedName("Pattern")
    var pattern: Int?,
    @SerializedName("basic_pro")
    var basicPro: Int?
) : Serializable {

    override fun hashCode(): Int {
        // Objects.hash accepts nulls, so unset fields still hash, which matches equals treating
        // two nulls as equal.
        return Objects.hash(intensity, pattern, basicPro)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Execute
        if (intensity != other.intensity) return false
        if (pattern != other.pattern) return false
        if (basicPro != other.basicPro) return false
        return true
    }
}
