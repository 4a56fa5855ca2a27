/*
 * Gson model pairing nested LevelsX and UuidX objects with three integer lists, all nullable so
 * absent keys can stay unset.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class BlueLight(
    @SerializedName("levels")
    val levels: LevelsX?,
    @SerializedName("level")
    val level: List<Int>?,
    @SerializedName("newLevel")
    val newLevel: List<Int>?,
    @SerializedName("pulse")
    val pulse: List<Int>?,
    @SerializedName("uuid")
    val uuid: UuidX?
)
