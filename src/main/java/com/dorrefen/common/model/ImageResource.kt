/*
 * Wraps one nullable url, which Gson reads from the JSON key "url"; Serializable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageResource(
    @SerializedName("url")
    val url: String?,
) : Serializable
