/*
 * Holds the image reference read from the JSON key "@id".
 */
package com.dorrefen.foreoapp.blog.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemaGraphImage(
    @SerializedName("@id") val id: String?
):Serializable
