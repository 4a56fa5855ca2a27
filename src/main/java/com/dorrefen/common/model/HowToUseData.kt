/*
 * Gson fills these nullable properties from the JSON keys "ContentValueKey" and "image", so an
 * absent key leaves its property null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class HowToUseData(
    @SerializedName("ContentValueKey")
    val contentValueKey: String?,
    @SerializedName("image")
    val image: String?
)
