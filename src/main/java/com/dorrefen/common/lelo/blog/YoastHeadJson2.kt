/*
 * Holds only the Open Graph image list, as a mutable property.
 */
package com.dorrefen.common.lelo.blog

import java.io.Serializable

/**
 * Gson does not enforce Kotlin nullability, so a missing og_image key yields null.
 */
data class YoastHeadJson2(
	var og_image:List<YoastHeadJsonURL>
) : Serializable
