/*
 * Holds the JSON-LD schema, splitting "@context" from the "@graph" list of SchemaGraph nodes.
 */
package com.dorrefen.common.lelo.blog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Gson can use.
 */
data class YoastHeadJsonSchema(
	@SerializedName("@context") val context: String? = null,
	@SerializedName("@graph") val graph: List<SchemaGraph>? = null
) : Serializable
