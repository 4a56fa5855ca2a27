/*
 * Describes a logo image node by its id, type, caption, URLs, language and pixel size.
 */
package com.dorrefen.common.lelo.blog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson leaves height and width null when the JSON omits them.
 */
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
