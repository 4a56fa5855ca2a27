/*
 * Gson model of a motor pattern whose fields are all nullable.
 */
package com.dorrefen.common.model.bear

import com.google.gson.annotations.SerializedName

data class MotorPattern(
    @SerializedName("T1")
    val t1: Int? = null,
    @SerializedName("T2")
    val t2: Int? = null,
    @SerializedName("key")
    val key: Int? = null,
    @SerializedName("interval")
    val interval: Int? = null,
    @SerializedName("patternMaxMotorLevel")
    val patternMaxMotorLevel: List<Int?>? = null
)
