/*
 * Gson-mapped description of a named field by key, start index and length, all nullable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class AdvertisementFormat(
    @SerializedName("key")
    val key: String?,
    @SerializedName("length")
    val length: Int?,
    @SerializedName("startIndex")
    val startIndex: Int?
)
