/*
 * Maps RF data to and from JSON through Gson, keeping each key fixed by its annotation.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves it null.
 */
data class Rf(
    @SerializedName("frequency")
    val frequency: Int?,
    @SerializedName("level")
    val level: List<Int>?,

    @SerializedName("levels")
    val levels: LevelsX?,
    @SerializedName("uuid")
    val uuid: UuidX?,
    @SerializedName("pattern")
    val pattern: List<RfPatternX>?,
)
