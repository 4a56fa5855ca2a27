/*
 * Holds an image reference that keeps only the node's "@id" key.
 */
package com.dorrefen.common.lelo.blog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemaGraphImage(
	@SerializedName("@id") val id: String?
) : Serializable
