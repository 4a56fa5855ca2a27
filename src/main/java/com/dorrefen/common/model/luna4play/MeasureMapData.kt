/*
 * Holds two nullable levels; Gson fills tSonicLevel from the JSON key "TSonicLevel".
 */
package com.dorrefen.common.model.luna4play

import com.google.gson.annotations.SerializedName

data class MeasureMapData(
    @SerializedName("TSonicLevel") val tSonicLevel: Int?,
    val durationLevel: Int?
)
