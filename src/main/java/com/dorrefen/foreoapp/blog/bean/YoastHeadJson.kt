/*
 * Carries an optional og_image URL list and schema; both may be null.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class YoastHeadJson(
    val og_image: List<YoastHeadJsonURL>?,
    val schema: YoastHeadJsonSchema? = null
):Serializable
