/*
 * Describes one EMS pattern whose fields Gson fills from the JSON keys named in each
 * SerializedName, all of them nullable, and replaces the generated equals and hashCode with
 * hand-written ones.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class EmsPatternX(
    @SerializedName("Frequency")
    val frequency: Int?,
    @SerializedName("pattern_desc")
    val patternDesc: String?,
    @SerializedName("patternEmsLevel")
    val patternEmsLevel: List<List<Int>>?,
    @SerializedName("pattern_icon")
    val patternIcon: String?,
    @SerializedName("pattern_icon_unselected")
    val patternIconUnselected: String?,
    @SerializedName("pattern_id")
    val patternId: Int?,
    @SerializedName("pattern_title")
    val patternTitle: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("patternEmsLevelOld")
    val patternEmsLevelOld: List<Int>?,
    @SerializedName("level")
    val level: List<Int>?
): Serializable {

    // level is left out of equality and hashing
    override fun hashCode(): Int {
        // Hashes the same nine fields that equals compares, so two objects that are equal under
        // equals always get the same hash code.
        return Objects.hash(frequency, patternDesc, patternEmsLevel, patternIcon, patternIconUnselected, patternId,
            patternTitle, value, patternEmsLevelOld)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, because its javaClass is null.
        if (javaClass != other?.javaClass) return false
        // This cast lets the property reads on other below compile after the class check.
        other as EmsPatternX
        if (frequency != other.frequency) return false
        if (patternDesc != other.patternDesc) return false
        // List equality goes element by element, so [[1, 2]] equals a separate [[1, 2]] read from
        // other JSON.
        if (patternEmsLevel != other.patternEmsLevel) return false
        if (patternIcon != other.patternIcon) return false
        if (patternIconUnselected != other.patternIconUnselected) return false
        if (patternId != other.patternId) return false
        if (patternTitle != other.patternTitle) return false
        if (value != other.value) return false
        if (patternEmsLevelOld != other.patternEmsLevelOld) return false
        return true
    }
}
