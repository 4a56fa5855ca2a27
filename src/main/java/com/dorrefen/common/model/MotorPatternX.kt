/*
 * Serializable description of one motor pattern that Gson fills from JSON. Every field is
 * nullable, so any key absent from the input stays null. Equality and hashing cover all ten
 * fields.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * patternMaxMotorLevel is read from either its own key or "level". If both keys appear in one
 * object, Gson keeps the value it reads last.
 */
data class MotorPatternX(
    @SerializedName("interval")
    val interval: Int?,
    @SerializedName("pattern_desc")
    val patternDesc: String?,
    @SerializedName("pattern_icon")
    val patternIcon: String?,
    @SerializedName("pattern_icon_unselected")
    val patternIconUnselected: String?,
    @SerializedName("pattern_id")
    val patternId: Int?,
    @SerializedName(value = "patternMaxMotorLevel", alternate = ["level"])
    val patternMaxMotorLevel: List<Int>?,
    @SerializedName("pattern_title")
    val patternTitle: String?,
    @SerializedName("T1")
    val t1: Int?,
    @SerializedName("T2")
    val t2: Int?,
    @SerializedName("value")
    val value: Int?
) : Serializable {
    /**
     * Hashes exactly the ten fields that equals compares, which keeps hashing consistent with
     * equality.
     */
    override fun hashCode(): Int = Objects.hash(
        interval, patternDesc, patternIcon, patternIconUnselected, patternId,
        patternMaxMotorLevel, patternTitle, t1, t2, value
    )

    /**
     * Compares the fields one by one. Lists compare element by element and in order, so [1, 2] and
     * [2, 1] make two patterns unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MotorPatternX
        if (interval != other.interval) return false
        if (patternDesc != other.patternDesc) return false
        if (patternIcon != other.patternIcon) return false
        if (patternIconUnselected != other.patternIconUnselected) return false
        if (patternId != other.patternId) return false
        if (patternMaxMotorLevel != other.patternMaxMotorLevel) return false
        if (patternTitle != other.patternTitle) return false
        if (t1 != other.t1) return false
        if (t2 != other.t2) return false
        if (value != other.value) return false
        return true
    }
}
