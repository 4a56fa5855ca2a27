/*
 * Top-level Yoast head data, holding the Open Graph images and the optional schema.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

/**
 * A missing "schema" key still gives null under Gson.
 */
data class YoastHeadJson(
	val og_image:List<YoastHeadJsonURL>?,
	val schema: YoastHeadJsonSchema?=null
) : Serializable
