/*
 * Holds one RF pattern as Gson decodes it: each property maps to its serialized JSON key, may be
 * null, and patternRfLevelVersionA nests lists of levels.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RfPatternX(
    @SerializedName("pattern_id")
    val patternId: Int?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("patternRfLevel")
    val patternRfLevel: List<Int>?,
    @SerializedName("patternRfLevel_versionA")
    val patternRfLevelVersionA: List<List<Int>>?,
    @SerializedName("Frequency")
    val frequency: Int?
): Serializable
