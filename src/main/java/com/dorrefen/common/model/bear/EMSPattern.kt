/*
 * Gson model of an EMS pattern; a missing JSON key leaves its field null.
 */
package com.dorrefen.common.model.bear

import com.google.gson.annotations.SerializedName

data class EMSPattern(
    @SerializedName("Frequency")
    val frequency: Int? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("patternEmsLevel")
    val patternEmsLevel: List<List<Int?>?>? = null
)
