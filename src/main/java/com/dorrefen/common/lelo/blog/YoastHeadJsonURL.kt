/*
 * Wraps one image URL from Yoast's og_image list.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

/**
 * The default lets Kotlin generate a no-argument constructor, and a missing "url" key stays null.
 */
data class YoastHeadJsonURL(
	val url:String?=null
) : Serializable
