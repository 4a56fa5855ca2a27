/*
 * Maps one JSON-LD graph node from a Yoast schema block, read through Gson, with every field
 * nullable because a node only carries the keys its type needs.
 */
package com.dorrefen.common.lelo.blog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemaGraph(
	@SerializedName("@id") val id: String?,
	@SerializedName("@type") val type: Any?,
	val image: SchemaGraphImage?,
	val logo: SchemaGraphLogo?,
	val name: String?,
	val sameAs: List<String>?,
	val url: String?,
	val articleSection: List<String>?
) : Serializable
