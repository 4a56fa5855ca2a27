/*
 * Holds a logo entry read through Gson, mapping the JSON keys "@id" and "@type" onto id and type.
 */
package com.dorrefen.foreoapp.blog.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemaGraphLogo(
    @SerializedName("@id") val id: String?,
    @SerializedName("@type") val type: String?,
    val caption: String?,
    val contentUrl: String?,
    val height: Int?,
    val inLanguage: String?,
    val url: String?,
    val width: Int?
) : Serializable
